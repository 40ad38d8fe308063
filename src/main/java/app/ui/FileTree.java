package app.ui;

import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

/** The model validator's file tree: every entry of the project file, in file order. */
public class FileTree extends ProjectTree {

	public FileTree(ProjectController controller) {
		super(controller);
	}

	protected void build(DefaultMutableTreeNode root, Project project) {
		List entries = project.getEntries();
		// One node per entry, in the project's order; each node shows its entry's toString.
		for (int i = 0; i < entries.size(); i++) {
			root.add(new DefaultMutableTreeNode(entries.get(i)));
		}
	}
}
