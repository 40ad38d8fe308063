package app.ui;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * The property table of the class selected in the active diagram: Name, Abstract, Leaf, Active
 * and Visibility. Each change is one undo step of the project.
 */
public class ClassPropertiesDialog extends JDialog {
	private final ClassVisibilityRows rows = new ClassVisibilityRows();
	private final JTable table;

	public ClassPropertiesDialog(Frame owner, ModelElement element) {
		// Non-modal, so the diagram stays usable while the dialog is open.
		super(owner, Messages.getInstance().translate("Class Properties"), false);
		rows.setElement(element);
		table = new JTable(rows) {
			public TableCellEditor getCellEditor(int row, int column) {
				// The Visibility row edits through a combo of VisibilityValues.VALUES. A new
				// editor is built each time editing starts.
				if ("Visibility".equals(getValueAt(row, 0))) {
					return new DefaultCellEditor(new JComboBox(VisibilityValues.VALUES));
				}
				Object value = getValueAt(row, column);
				// Boolean cells get the checkbox editor; every other cell gets the column's usual
				// editor.
				return value instanceof Boolean ? getDefaultEditor(Boolean.class) : super.getCellEditor(row, column);
			}

			public TableCellRenderer getCellRenderer(int row, int column) {
				Object value = getValueAt(row, column);
				// The renderer is chosen per cell value, matching the editor choice, because a
				// column may hold both text and booleans.
				return value instanceof Boolean ? getDefaultRenderer(Boolean.class) : super.getCellRenderer(row, column);
			}
		};
		getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
		setSize(360, 200);
		setLocationRelativeTo(owner);
	}

	public JTable getTable() {
		return table;
	}

	/** The class of the first selected shape of the active diagram, or null. */
	public static ModelElement selectedClass() {
		return selectedElement("Class");
	}

	/** The model element of the first selected shape of the active diagram (of the type, if given), or null. */
	public static ModelElement selectedElement(String type) {
		vpsdenb.component.DiagramComponent diagram = DiagramManager.getInstance().getActiveDiagram();
		if (diagram != null) {
			// Selection order decides: the first shape whose model matches wins. Shapes without a
			// model are skipped.
			for (DiagramShape shape : diagram.getSelection()) {
				// A null type matches any model.
				if (shape.getModel() != null && (type == null || type.equals(shape.getModel().getModelType()))) {
					return shape.getModel();
				}
			}
		}
		return null;
	}
}
