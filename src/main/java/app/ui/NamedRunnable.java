package app.ui;

/**
 * A runnable that carries a name.
 */
abstract class NamedRunnable implements Runnable {

	private String name;

	protected final String getName() {
		return name;
	}

	/**
	 * The name is fixed at construction. Subclasses read it through getName.
	 */
	public NamedRunnable(String name) {
		this.name = name;
	}
}
