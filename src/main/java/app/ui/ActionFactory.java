package app.ui;

/**
 * The "Show Details" toggle of the use case list: shows or hides the detail pane and says so in the status bar.
 */
class ActionFactory extends SelectionAction {
	final StatusBar status;
	final ShowAction show;

	ActionFactory(StatusBar status, ShowAction show) {
		super("Show Details", IconLoader.load("icons/toolbar/ShowDetails24.png"));
		this.status = status;
		this.show = show;
	}

	public boolean isAllowed() {
		return true;
	}

	boolean isOn() {
		return show.isShown();
	}

	void setOn(boolean on) {
		// The status bar changes only when the shown state changes; repeating the same value does
		// nothing.
		if (on != show.isShown()) {
			show.setShown(on);
			status.setMessage(Messages.getInstance().translate(on ? "Details shown" : "Details hidden"));
		}
	}
}
