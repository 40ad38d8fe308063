package app.ui;

/**
 * Shows the use case list in a medium font (13 points).
 */
class MediumFontAction extends TaskAction {
	static final int SIZE = 13;
	final ViewSettings settings;

	MediumFontAction(ViewSettings settings) {
		super("Medium Font", IconLoader.load("icons/toolbar/FontSize24Medium.png"));
		this.settings = settings;
	}

	/**
	 * Disabled while the list already uses 13 points, so choosing it always changes the size.
	 */
	public boolean isAllowed() {
		return settings.fontSize() != SIZE;
	}

	protected void perform() {
		settings.setFontSize(SIZE);
	}
}
