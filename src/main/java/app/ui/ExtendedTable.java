package app.ui;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

/**
 * A table whose cells may show components (element lists): it keeps the component shown in each
 * cell for tool tips, can be read-only, and restarts the editing of a cell whose editor changed.
 */
public class ExtendedTable extends JTable {
	private final Map<Point, Component> cellComponents = new HashMap<Point, Component>();
	private boolean readOnly;

	public ExtendedTable(TableModel model) {
		super(model);
		// Typing into a cell passes focus to its editor component.
		setSurrendersFocusOnKeystroke(true);
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	/** Remembers the component that shows the cell. */
	public static void setCellComponent(ExtendedTable table, int row, int column, Component component) {
		// Keyed by column and row as x and y; Point's equals lets a new Point find the entry.
		table.cellComponents.put(new Point(column, row), component);
	}

	/** Edits the cell again, so that its editor shows the changed value. */
	public static void restartEditing(ExtendedTable table, int row, int column, Component editor) {
		// A running edit is cancelled, not stopped, so its unsaved value is dropped before editing
		// restarts.
		if (table.isEditing() && table.getCellEditor() != null) {
			table.getCellEditor().cancelCellEditing();
		}
		// editCellAt is false when the cell cannot be edited; then nothing gets focus.
		if (table.editCellAt(row, column) && table.getEditorComponent() != null) {
			table.getEditorComponent().requestFocusInWindow();
		}
	}

	/** The tool tip of the part of a cell component under the mouse. */
	public String getToolTipText(MouseEvent event) {
		int row = rowAtPoint(event.getPoint());
		int column = columnAtPoint(event.getPoint());
		Component component = cellComponents.get(new Point(column, row));
		// Only a component outside any container is sized and laid out here; a shown component
		// keeps its own bounds.
		if (component != null && component.getParent() == null) {
			Rectangle cell = getCellRect(row, column, false);
			component.setBounds(cell);
			component.doLayout();
			// Mouse position relative to the cell: x 130 in a cell starting at 100 hits x 30 of
			// the component.
			Component part = SwingUtilities.getDeepestComponentAt(component, event.getX() - cell.x, event.getY() - cell.y);
			if (part instanceof JComponent && ((JComponent) part).getToolTipText() != null) {
				return ((JComponent) part).getToolTipText();
			}
		}
		// Otherwise the table's usual tool tip, taken from the cell renderer.
		return super.getToolTipText(event);
	}
}
