package app.ui;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Trees of a project's diagrams: a folder a diagram type, the diagrams under it; the tree's objects
 * are the EditorTools (and the type names of the folders).
 */
public class TreeSupport {
	private static final TreeSupport instance = new TreeSupport();

	public static TreeSupport getInstance() {
		return instance;
	}

	/** An empty tree that selects several diagrams and shows diagrams by name. */
	public JTree createTree() {
		// The root is an empty placeholder until populate sets the real one.
		JTree tree = new JTree(new DefaultTreeModel(new DefaultMutableTreeNode()));
		// With the root hidden and root handles shown, the folders appear as top-level items that
		// can be expanded.
		tree.setRootVisible(false);
		tree.setShowsRootHandles(true);
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
		tree.setCellRenderer(new DefaultTreeCellRenderer() {
			@Override
			public Component getTreeCellRendererComponent(JTree t, Object value, boolean selected, boolean expanded,
					boolean leaf, int row, boolean focus) {
				// Every node is a DefaultMutableTreeNode: a diagram shows its name, a folder its
				// type-name string.
				Object object = ((DefaultMutableTreeNode) value).getUserObject();
				return super.getTreeCellRendererComponent(t, object instanceof EditorTool ? ((EditorTool) object).getName() : object,
						selected, expanded, leaf, row, focus);
			}
		});
		return tree;
	}

	/** Fills the tree with the given diagrams of the given types, a folder a type, in the catalog's order. */
	public void populate(JTree tree, DiagramCatalog catalog, String[] typeNames, EditorTool[] diagrams) {
		DefaultMutableTreeNode root = new DefaultMutableTreeNode();
		List<String> types = Arrays.asList(typeNames);
		List<EditorTool> shown = Arrays.asList(diagrams);
		// Folders follow the catalog's order, not the order of typeNames; a name not in the
		// catalog gets no folder.
		for (java.util.Iterator<DiagramType> it = catalog.diagramTypes(); it.hasNext();) {
			DiagramType type = it.next();
			if (!types.contains(type.getTypeName())) {
				continue;
			}
			DefaultMutableTreeNode folder = new DefaultMutableTreeNode(type.getTypeName());
			for (java.util.Iterator<EditorTool> dit = type.diagrams(); dit.hasNext();) {
				EditorTool diagram = dit.next();
				if (shown.contains(diagram)) {
					// false: a diagram node can hold no children.
					folder.add(new DefaultMutableTreeNode(diagram, false));
				}
			}
			// A type with none of the given diagrams gets no folder.
			if (folder.getChildCount() > 0) {
				root.add(folder);
			}
		}
		((DefaultTreeModel) tree.getModel()).setRoot(root);
	}

	/** The path of the node holding the object, or null. */
	public TreePath findPath(JTree tree, Object object) {
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
		// The walk is postorder, so children come before their parent and a diagram is met before
		// its folder. A null object matches nothing.
		for (Enumeration<?> e = root.depthFirstEnumeration(); e.hasMoreElements();) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
			if (object != null && object.equals(node.getUserObject())) {
				return new TreePath(node.getPath());
			}
		}
		return null;
	}

	/** Selects the nodes of the objects found in the tree. */
	public void setSelectedObjects(JTree tree, Object[] objects) {
		List<TreePath> paths = new ArrayList<TreePath>();
		for (Object object : objects) {
			TreePath path = findPath(tree, object);
			if (path != null) {
				paths.add(path);
			}
		}
		// Objects not found are skipped; if none is found, the selection is cleared.
		tree.setSelectionPaths(paths.toArray(new TreePath[0]));
	}

	/** The objects of the selected nodes, or null when nothing is selected. */
	public Object[] getSelectedObjects(JTree tree) {
		TreePath[] paths = tree.getSelectionPaths();
		// JTree gives null, not an empty array, when nothing is selected.
		if (paths == null) {
			return null;
		}
		Object[] objects = new Object[paths.length];
		for (int i = 0; i < paths.length; i++) {
			objects[i] = ((DefaultMutableTreeNode) paths[i].getLastPathComponent()).getUserObject();
		}
		return objects;
	}
}
