/*
 * Palette tool group titled with the translated "Display" text; the canvas and weights go to
 * ToolGroup.
 */
package app.ui;

/**
 * The palette's display group.
 */
public class DisplayToolGroup extends ToolGroup {

	public DisplayToolGroup(WireframeCanvas canvas, ToolWeight[] weights) {
		super(canvas, weights);
	}

	public String getTitle() {
		return Messages.getInstance().getString("Display");
	}
}
