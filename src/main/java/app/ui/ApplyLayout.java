package app.ui;

import java.awt.Point;

/**
 * Command: put a node under its parent element at its position, as a NodeLayout gives them.
 */
public class ApplyLayout {
	private final ModelNode node;
	private final NodeLayout layout;
	private final ModelInstance model;

	public ApplyLayout(String parentElement, ModelNode node, NodeLayout layout, ModelInstance model, ExecutionOptions options) {
		this.node = node;
		this.layout = layout;
		this.model = model;
	}

	public void execute() {
		String parent = layout.parentElements.get(node);
		// A node with no recorded parent gets a null parent.
		node.setParent(parent == null ? null : model.getNode(parent));
		Point position = layout.positions.get(node);
		// Without a recorded position, the coordinates and the hasBounds flag are left as they
		// were.
		if (position != null) {
			node.getJson().put("x", Integer.valueOf(position.x));
			node.getJson().put("y", Integer.valueOf(position.y));
			node.getJson().setFlag("hasBounds", true, false);
		}
	}
}
