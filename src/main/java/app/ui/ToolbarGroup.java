package app.ui;

/**
 * A group of buttons in a ButtonToolbar.
 */
public class ToolbarGroup extends ButtonBar {
	final ButtonToolbar toolbar;

	public ToolbarGroup(ButtonToolbar toolbar) {
		// The toolbar whose buttons this group holds.
		this.toolbar = toolbar;
	}
}
