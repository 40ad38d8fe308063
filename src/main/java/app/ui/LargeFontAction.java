package app.ui;

/**
 * Shows the use case list in a large font (16 points).
 */
class LargeFontAction extends TaskAction {
	static final int SIZE = 16;
	final ViewSettings settings;

	LargeFontAction(ViewSettings settings) {
		super("Large Font", IconLoader.load("icons/toolbar/FontSize24Large.png"));
		this.settings = settings;
	}

	public boolean isAllowed() {
		return settings.fontSize() != SIZE;
	}

	protected void perform() {
		settings.setFontSize(SIZE);
	}
}
