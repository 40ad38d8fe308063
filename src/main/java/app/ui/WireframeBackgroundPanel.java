package app.ui;

/**
 * The background of the "Click Here to Select Wireframe" panel.
 */
class WireframeBackgroundPanel extends RoundedBackgroundPanel {
	/**
	 * The panel this background belongs to, fixed at construction.
	 */
	final WireframePanel owner;

	WireframeBackgroundPanel(WireframePanel owner) {
		this.owner = owner;
	}
}
