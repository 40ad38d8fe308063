/*
 * Edits CellComponentSpec cells with a freshly built list panel, and falls back to the inherited
 * text-field editor for other values. Each edit builds a panel that is editable unless an
 * ExtendedTable reports read-only. It borrows the border from a CachingCellRenderer call for the
 * same cell, so the editor looks like the rendered cell, matches the table font and registers the
 * panel with an ExtendedTable. The panel is kept as the active component, which is also the value
 * handed back when editing stops.
 */
package app.ui;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * An object capable of displaying editing components in a JTable.
 *
 */
public class ComponentCellEditor extends DefaultCellEditor {
    private final ModelContext2 context;
    private CachingCellRenderer renderer;

    private ModelElementListPanel activeComponent;
    private JTable table;
    private int editRow;
    private int editColumn;

    /**
     * JTable's own mouse-started editing needs three clicks here. TableMouseHandler starts editing
     * earlier by calling editCellAt without an event, which this click count does not gate.
     */
    public ComponentCellEditor(ModelContext2 context, Navigable client) {
        super(new JTextField()); // create a dummy editing component
        this.context = context;
        // Used only to reproduce the rendered border on the editor.
        this.renderer = new CachingCellRenderer(context, client);

        // start editing on three clicks
        setClickCountToStart(3);
    }

    @Override
    public Object getCellEditorValue() {
        // While a panel is active, the panel itself is the editor value; otherwise the dummy text
        // field's value is returned.
        if (activeComponent != null) {
            return activeComponent;
        } else {
            return super.getCellEditorValue();
        }
    }

    public ModelElementListPanel getActiveComponent() {
        return activeComponent;
    }

    @Override
    public Component getTableCellEditorComponent(JTable table,
                                                 Object value,
                                                 boolean isSelected,
                                                 int row, int column) {
        // Always configures the dummy text field as selected; its background becomes the list
        // panel's background below.
        Component comp = super.getTableCellEditorComponent(table, value, true, row, column);
        if (value instanceof CellComponentSpec) {
            CellComponentSpec spec = (CellComponentSpec) value;

            boolean readOnly = false;
            if (table instanceof ExtendedTable) {
                readOnly = ((ExtendedTable) table).isReadOnly();
            }
            boolean editable = true;
            if (readOnly) {
                editable = false;
            }

            ModelElementListPanel cellComponent =
                    spec.createEditor(context.getDiagramContext(), table, row, column, editable, null);
            cellComponent.setEditingCell(table, column, row);
            cellComponent.setSize(table.getColumnModel().getColumn(column).getWidth(),
                                  table.getRowHeight(row));
            JComponent listPanel = cellComponent.getListPanel();
            listPanel.setBorder(BorderFactory.createEmptyBorder());
            listPanel.setBackground(comp.getBackground());
            cellComponent.setConfirmRemoval(true);
            cellComponent.doLayout();

            // reproduce cell decorator
            Component cellRenderer = renderer.getTableCellRendererComponent(table, value, isSelected, true, row, column);
            if (cellRenderer instanceof JComponent) {
                cellComponent.setBorder(((JComponent) cellRenderer).getBorder());
            }

            // adjust component font size to table's font size
            ListItem[] items = cellComponent.getItems();
            if (items != null) {
                float fontSize = table.getFont().getSize2D();
                for (ListItem item : items) {
                    item.setFontSize(fontSize);
                }
            }

            // update components map in table
            if (table instanceof ExtendedTable) {
                ExtendedTable.setCellComponent((ExtendedTable) table, row, column, cellComponent);
            }

            // Recorded last so that getActiveComponent, which TableMouseHandler calls right after
            // editCellAt, returns this cell's panel.
            activeComponent = cellComponent;
            this.table = table;
            editRow = row;
            editColumn = column;

            return cellComponent;
        } else {
            // Cleared so that a later non-spec edit does not report an earlier cell's panel.
            activeComponent = null;
            return comp;
        }
    }
}
