package app.ui;

import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The Show tab of the column dialog: the columns a grid diagram can show, by category, each with a
 * check box; a click or Space checks or clears one. OK shows the checked ones in the Sort tab's
 * order.
 */
public class ShowColumnsModel {
	private final DiagramPanel diagram;
	private final DefaultMutableTreeNode root = new DefaultMutableTreeNode();
	private final DefaultTreeModel treeModel = new DefaultTreeModel(root);
	private final JTree tree = new JTree(treeModel);
	private final JScrollPane component = new JScrollPane(tree);
	/**
	 * All listed columns in tree order: the stored ones, then the row columns, then the tag
	 * columns. getSelection keeps this order.
	 */
	private final List<ColumnConfig> columns = new ArrayList<ColumnConfig>();

	public ShowColumnsModel(DiagramPanel diagram) {
		this.diagram = diagram;
		tree.setRootVisible(false);
		tree.setShowsRootHandles(true);
		// Column nodes draw as a check box showing isSelected; category nodes keep the default
		// look.
		tree.setCellRenderer(new DefaultTreeCellRenderer() {
			public Component getTreeCellRendererComponent(JTree t, Object value, boolean selected, boolean expanded,
					boolean leaf, int row, boolean focus) {
				Object column = ((DefaultMutableTreeNode) value).getUserObject();
				if (!(column instanceof ColumnConfig)) {
					return super.getTreeCellRendererComponent(t, value, selected, expanded, leaf, row, focus);
				}
				// A new box for each paint; it is only a picture, and toggle handles the clicks.
				JCheckBox box = new JCheckBox(column.toString(), ((ColumnConfig) column).isSelected());
				box.setOpaque(false);
				return box;
			}
		});
		tree.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				// A press on a column's row toggles it. A press off any row gives a null path,
				// which toggle ignores.
				toggle(tree.getPathForLocation(e.getX(), e.getY()));
			}
		});
		tree.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_SPACE) {
					toggle(tree.getSelectionPath());
				}
			}
		});
	}

	private void toggle(TreePath path) {
		// A null path or a category node changes nothing.
		Object column = path == null ? null : ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
		if (column instanceof ColumnConfig) {
			((ColumnConfig) column).setSelected(!((ColumnConfig) column).isSelected());
			// Makes the tree repaint that row with its new check state.
			treeModel.nodeChanged((DefaultMutableTreeNode) path.getLastPathComponent());
		}
	}

	public JComponent getComponent() {
		return component;
	}

	/** Lists the columns again as the diagram stores them, and the Sort tab in the stored order. */
	public void load(SortColumnsModel sortModel) {
		List<ColumnConfig> rows = new ArrayList<ColumnConfig>();
		List<ColumnConfig> tags = new ArrayList<ColumnConfig>();
		List<ColumnConfig> stored = new ArrayList<ColumnConfig>();
		ColumnConfigPanel.collectColumns(rows, tags, stored, diagram);
		// Cleared first so that a second load does not list the columns twice.
		columns.clear();
		columns.addAll(stored);
		columns.addAll(rows);
		columns.addAll(tags);
		root.removeAllChildren();
		for (ColumnConfig c : columns) {
			ColumnConfigPanel.insertPath(root, c, null);
		}
		treeModel.reload();
		// The row count grows as rows expand, so the loop also reaches the children it has just
		// shown.
		for (int i = 0; i < tree.getRowCount(); i++) {
			tree.expandRow(i);
		}
		// An empty selection first drops whatever the Sort tab held from before.
		sortModel.setSelection(new ArrayList<ColumnConfig>());
		sortModel.setSelection(getSelection());
	}

	/** The checked columns: the stored ones in their order, then the others. */
	public List<ColumnConfig> getSelection() {
		List<ColumnConfig> selection = new ArrayList<ColumnConfig>();
		for (ColumnConfig c : columns) {
			if (c.isSelected()) {
				selection.add(c);
			}
		}
		return selection;
	}

	/** Has the grid show the checked columns in the Sort tab's order. */
	public void apply(SortColumnsModel sortModel) {
		// Brings the Sort tab in line with the current checks before its order is read.
		sortModel.setSelection(getSelection());
		((ColumnLayout) diagram.getValue()).setColumns(sortModel.getOrder());
	}
}
