/*
 * A palette tool group over the canvas whose title is the localized "Buttons" message.
 */
package app.ui;

/**
 * The palette's buttons group.
 */
public class ButtonToolGroup extends ToolGroup {

	public ButtonToolGroup(WireframeCanvas canvas, ToolWeight[] weights) {
		super(canvas, weights);
	}

	public String getTitle() {
		return Messages.getInstance().getString("Buttons");
	}
}
