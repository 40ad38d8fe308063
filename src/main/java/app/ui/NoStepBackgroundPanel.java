package app.ui;

/**
 * The background of the "No step selected" panel.
 */
class NoStepBackgroundPanel extends RoundedBackgroundPanel {
	/**
	 * The owning panel, fixed for the lifetime of the background.
	 */
	final NoStepPanel owner;

	NoStepBackgroundPanel(NoStepPanel owner) {
		this.owner = owner;
	}
}
