package app.ui;

/**
 * Shows the use case list in a small font (11 points).
 */
class SmallFontAction extends TaskAction {
	static final int SIZE = 11;
	final ViewSettings settings;

	SmallFontAction(ViewSettings settings) {
		super("Small Font", IconLoader.load("icons/toolbar/FontSize24Small.png"));
		this.settings = settings;
	}

	public boolean isAllowed() {
		// Disabled while the list already uses 11 points, so the same size is never set again.
		return settings.fontSize() != SIZE;
	}

	protected void perform() {
		settings.setFontSize(SIZE);
	}
}
