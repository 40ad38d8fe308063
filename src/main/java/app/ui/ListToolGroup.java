/*
 * Supplies the lists group's translated title; everything else comes from ToolGroup.
 */
package app.ui;

/**
 * The palette's lists group.
 */
public class ListToolGroup extends ToolGroup {

	public ListToolGroup(WireframeCanvas canvas, ToolWeight[] weights) {
		super(canvas, weights);
	}

	public String getTitle() {
		return Messages.getInstance().getString("Lists");
	}
}
