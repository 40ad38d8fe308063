package app.ui;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

/** The model validator's model tree: elements under their parents; elements whose parent is missing at the top. */
public class ModelTree extends ProjectTree {

	public ModelTree(ProjectController controller) {
		super(controller);
	}

	protected void build(DefaultMutableTreeNode root, Project project) {
		List models = project.getModels();
		Map nodes = new HashMap();
		for (int i = 0; i < models.size(); i++) {
			OpenModel m = (OpenModel) models.get(i);
			// The first model with an id owns its node; later ones with that id are not indexed.
			if (!nodes.containsKey(m.getId())) {
				nodes.put(m.getId(), new DefaultMutableTreeNode(m));
			}
		}
		for (int i = 0; i < models.size(); i++) {
			OpenModel m = (OpenModel) models.get(i);
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.get(m.getId());
			// A duplicate still shows under its parent, but nothing can be placed under it.
			if (node.getUserObject() != m) {
				// a second entry with a used id
				node = new DefaultMutableTreeNode(m);
			}
			DefaultMutableTreeNode parent = (DefaultMutableTreeNode) nodes.get(m.getParentId());
			// a parent that is the node itself or below it (a wrong composition) would make a cycle
			if (parent == null || parent == node || parent.isNodeAncestor(node)) {
				parent = root;
			}
			parent.add(node);
		}
	}
}
