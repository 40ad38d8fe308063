package app.ui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * A grid diagram: a table with a row for each element the diagram shows and the columns its
 * column layout keeps (Diagrams > Configure Columns... chooses and orders them).
 */
public class GridDiagram extends EditorTool {
	public static final String TYPE = "GridDiagram";

	private DiagramPanel panel;

	public GridDiagram(String id, String type) {
		super(id, type);
	}

	/** The element that keeps the grid's columns, made in the project on first use. */
	public ColumnLayout getLayout() {
		// Stored under "columnLayout" once made, so every later call and every listener sees the
		// same layout.
		ColumnLayout layout = (ColumnLayout) getProperty("columnLayout");
		if (layout == null) {
			layout = (ColumnLayout) getProject().getDiagramContext().createElement("GridDiagramColumnContainer");
			setProperty("columnLayout", layout);
		}
		return layout;
	}

	/** The panel the grid is shown in, or null while it is not open. */
	public DiagramPanel getPanel() {
		return panel;
	}

	/** Shows the grid in the diagram's tab; it follows the changes of the column layout. */
	public void openEditor(Container tab) {
		final ColumnLayout layout = getLayout();
		// The model keeps no data: each call reads the layout's columns and the diagram's elements
		// afresh.
		final AbstractTableModel model = new AbstractTableModel() {
			public int getRowCount() {
				return getElements().length;
			}

			public int getColumnCount() {
				return layout.getColumns().length;
			}

			public String getColumnName(int column) {
				return layout.getColumns()[column].getName();
			}

			public Object getValueAt(int row, int column) {
				return valueOf(getElements()[row].getModel(), layout.getColumns()[column]);
			}
		};
		// Only a "columns" change rebuilds the table's columns (count, names, order); other
		// property changes are ignored here.
		layout.addPropertyChangeListener(new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent e) {
				if ("columns".equals(e.getPropertyName())) {
					model.fireTableStructureChanged();
				}
			}
		});
		// From here on getPanel() returns this panel.
		panel = new DiagramPanel(this, layout);
		panel.add(new JScrollPane(new JTable(model)), BorderLayout.CENTER);
		tab.setLayout(new BorderLayout());
		tab.add(panel, BorderLayout.CENTER);
	}

	/** What the column shows for the element (see ColumnConfig for the kinds). */
	static Object valueOf(ModelElement element, ColumnDefinition column) {
		// Kinds: 0 a model property by key, 1 a tagged value by name, 2 the name, 3 the parent's
		// name, any other the child count.
		switch (column.getKind()) {
		case 0:
			return element.getModelProperty(column.getKey());
		case 1:
			ModelElement values = element.getModelPropertyAsCompositeMetaModelElement("taggedValues");
			// No tagged values container gives an empty loop and a null cell; the first value with
			// the key wins.
			for (ModelElement value : values == null ? new ModelElement[0] : values.toChildrenArray("TaggedValue")) {
				if (column.getKey().equals(value.getName())) {
					return ((TaggedValue) value).getValue();
				}
			}
			return null;
		case 2:
			return element.getName();
		case 3:
			return element.getParent() == null ? null : element.getParent().getName();
		default:
			return Integer.valueOf(element.getChildren().length);
		}
	}
}
