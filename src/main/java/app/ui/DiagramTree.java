/*
 * Builds the validator tree from a project: each diagram becomes a child of the root, holding
 * every shape whose address lies under its own.
 */
package app.ui;

import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

/** The model validator's diagram tree: diagrams holding their shapes. */
public class DiagramTree extends ProjectTree {

	public DiagramTree(ProjectController controller) {
		super(controller);
	}

	protected void build(DefaultMutableTreeNode root, Project project) {
		List diagrams = project.getDiagrams();
		List shapes = project.getShapes();
		for (int i = 0; i < diagrams.size(); i++) {
			OpenModel d = (OpenModel) diagrams.get(i);
			DefaultMutableTreeNode node = new DefaultMutableTreeNode(d);
			for (int j = 0; j < shapes.size(); j++) {
				// The trailing slash keeps diagram "a/b" from taking shapes of "a/bc".
				if (((OpenModel) shapes.get(j)).address.startsWith(d.address + "/")) {
					node.add(new DefaultMutableTreeNode(shapes.get(j)));
				}
			}
			root.add(node);
		}
	}
}
