package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The lines kept under a note entry or under a line: the owner's ItemNode children.
 */
public class ItemGroup {
	private final ModelElement owner;

	ItemGroup(ModelElement owner) {
		this.owner = owner;
	}

	/** The group of the element; null when it has no lines and create is not set. */
	static ItemGroup of(ModelElement owner, boolean create) {
		// The || short-circuits, so the children are scanned only when create is false.
		return create || nodes(owner).length > 0 ? new ItemGroup(owner) : null;
	}

	public ItemNode[] getNodes() {
		// Read again on every call, so lines added later show up.
		return nodes(owner);
	}

	private static ItemNode[] nodes(ModelElement owner) {
		List<ItemNode> nodes = new ArrayList<ItemNode>();
		for (ModelElement child : owner.getChildren()) {
			// Only direct children that are ItemNodes, in child order.
			if (child instanceof ItemNode) {
				nodes.add((ItemNode) child);
			}
		}
		return nodes.toArray(new ItemNode[nodes.size()]);
	}
}
