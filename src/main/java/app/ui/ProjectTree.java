package app.ui;

import java.util.Enumeration;

import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * A model validator tree over the open project's entries: selecting an entry shows its text in a
 * tab. reset() builds the tree again from the controller's project (empty when none is open).
 */
public abstract class ProjectTree extends JTree implements TreeSelectionListener {

	protected final ProjectController controller;

	protected ProjectTree(ProjectController controller) {
		this.controller = controller;
		addTreeSelectionListener(this);
		// build runs from this constructor, so it must not rely on a subclass's own fields, which
		// are not yet set.
		reset();
	}

	public void reset() {
		Project project = controller.getProject();
		// With no project the root is an unnamed node without children.
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(project == null ? "" : project.getInfo().getName());
		if (project != null) {
			build(root, project);
		}
		// A new model each time, so the old tree and its selection are dropped.
		setModel(new DefaultTreeModel(root));
	}

	protected abstract void build(DefaultMutableTreeNode root, Project project);

	/** Selects the entry's node, if the tree shows it. */
	public void select(OpenModel model) {
		// Depth-first over the whole tree. The first node holding this very entry is selected.
		Enumeration nodes = ((DefaultMutableTreeNode) getModel().getRoot()).depthFirstEnumeration();
		while (nodes.hasMoreElements()) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
			if (node.getUserObject() == model) {
				TreePath path = new TreePath(node.getPath());
				setSelectionPath(path);
				scrollPathToVisible(path);
				return;
			}
		}
	}

	public void valueChanged(TreeSelectionEvent e) {
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.getPath().getLastPathComponent();
		// Only newly selected paths count, and only nodes holding an entry; other nodes show
		// nothing.
		if (e.isAddedPath() && node.getUserObject() instanceof OpenModel) {
			controller.show((OpenModel) node.getUserObject());
		}
	}
}
