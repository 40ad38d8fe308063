/*
 * Gives the palette's containers group its localized "Containers" title; the canvas and weights
 * pass straight to ToolGroup.
 */
package app.ui;

/**
 * The palette's containers group.
 */
public class ContainerToolGroup extends ToolGroup {

	public ContainerToolGroup(WireframeCanvas canvas, ToolWeight[] weights) {
		super(canvas, weights);
	}

	public String getTitle() {
		return Messages.getInstance().getString("Containers");
	}
}
