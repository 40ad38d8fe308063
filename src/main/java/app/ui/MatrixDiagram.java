package app.ui;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * A matrix diagram: a table with the project's elements as rows and as columns, where a cell is
 * marked when the row's element has a relationship to the column's. Column headers are rotated;
 * both headers can be resized through the HeaderScrollPane.
 */
public class MatrixDiagram extends EditorTool {
	public static final String TYPE = "MatrixDiagram";

	public MatrixDiagram(String id, String type) {
		super(id, type);
	}

	/** Shows the matrix in the diagram's tab. */
	public void openEditor(Container tab) {
		ModelContext2 project = ApplicationContext.getInstance().getProject();
		java.util.List<ModelElement> shown = new java.util.ArrayList<ModelElement>();
		for (ModelElement e : project.getDiagramContext().getRootElements()) {
			// Relationships link the rows and columns rather than being ones.
			if (e.getModelProperty("to") == null) {
				shown.add(e);
			}
		}
		// Rows and columns share this order, so cell (r, c) relates elements[r] to elements[c].
		ModelElement[] elements = shown.toArray(new ModelElement[shown.size()]);
		// Cells are read-only; "X" marks a relationship and null marks none.
		DefaultTableModel model = new DefaultTableModel(elements.length, elements.length) {
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		String[] names = new String[elements.length];
		for (int r = 0; r < elements.length; r++) {
			names[r] = ElementNameFormatter.format(elements[r]);
			// Each outgoing relationship marks the column of its "to" element; parts that are not
			// model elements are skipped.
			for (Object part : Relationship.parts(elements[r], "fromRelationships")) {
				for (int c = 0; c < elements.length; c++) {
					if (part instanceof ModelElement && ((ModelElement) part).getModelProperty("to") == elements[c]) {
						model.setValueAt("X", r, c);
					}
				}
			}
		}
		JTable table = new JTable(model);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		for (int c = 0; c < elements.length; c++) {
			// The element is the column's identifier, so the element can be found from the column.
			table.getColumnModel().getColumn(c).setIdentifier(elements[c]);
			table.getColumnModel().getColumn(c).setHeaderValue(names[c]);
			// Columns are 24 pixels wide; autoresize is off, so they do not stretch to the view's
			// width.
			table.getColumnModel().getColumn(c).setPreferredWidth(24);
		}
		JList rows = new JList(names);
		// The row list takes the table's row height, so the names stay in line with the rows.
		rows.setFixedCellHeight(table.getRowHeight());
		JPanel footer = new JPanel();
		HeaderScrollPane pane = new HeaderScrollPane(table, table, footer, new RotatedHeaderRenderer(project));
		pane.setRowHeaderView(rows);
		// Both start at their minimum size.
		pane.setColumnHeaderHeight(0);
		pane.setRowHeaderWidth(0);
		// The matrix sits in an outer scroll pane, and its popup exports or copies it as an image.
		final javax.swing.JScrollPane outer = new javax.swing.JScrollPane(pane);
		final HeaderScrollPane header = pane;
		// A blank panel fills the corner where the row and column headers meet.
		pane.setCorner(javax.swing.JScrollPane.UPPER_LEFT_CORNER, new JPanel());
		table.addMouseListener(new DiagramPopupListener(new ImageExportSource() {
			public javax.swing.JScrollPane getHeaderScrollPane() {
				return header;
			}

			public javax.swing.JScrollPane getOuterScrollPane() {
				return outer;
			}

			public java.awt.Color getBackgroundColor() {
				// The exported image uses the table's background.
				return header.getViewport().getView().getBackground();
			}
		}));
		tab.setLayout(new BorderLayout());
		tab.add(outer, BorderLayout.CENTER);
		tab.add(footer, BorderLayout.SOUTH);
	}
}
