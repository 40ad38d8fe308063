/*
 * A tool group titled with the Messages entry for Input; the canvas and weights pass to ToolGroup.
 */
package app.ui;

/**
 * The palette's input group.
 */
public class InputToolGroup extends ToolGroup {

	public InputToolGroup(WireframeCanvas canvas, ToolWeight[] weights) {
		super(canvas, weights);
	}

	public String getTitle() {
		return Messages.getInstance().getString("Input");
	}
}
