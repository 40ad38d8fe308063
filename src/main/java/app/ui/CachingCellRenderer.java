/*
 * Renders table cells whose value is a CellComponentSpec as a list panel instead of the default
 * label, keeping one read-only panel per spec key and reusing it across paints. The first render
 * for a key builds the panel through the spec with editing off and strips it to a display form;
 * later renders point the same panel at the new spec and refresh it. Each render then sizes,
 * colours, borders and lays out the panel from the base label, and registers it with an
 * ExtendedTable for that cell.
 */
package app.ui;

import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;

/**
 * An object capable of rendering components in a JTable.
 * Components are cached by the key of their spec.
 *
 */
public class CachingCellRenderer extends BaseCellRenderer {
    /**
     * Source of the diagram context handed to each spec when a panel is first built.
     */
    private final ModelContext2 context;
    /**
     * Maps a spec key to its panel. One panel serves every cell whose spec has the same key, so
     * each render must restyle it for the current cell.
     */
    private Map cache = new HashMap();

    public CachingCellRenderer(ModelContext2 context, Navigable client) {
        super(client);
        this.context = context;
    }

    @Override
    protected Component decorateComponent(Component comp,
                                          JTable table,
                                          Object value,
                                          boolean isSelected,
                                          boolean hasFocus,
                                          int row, int column) {
        // Other values, or a base component that is not a label, pass through unchanged as the
        // plain label.
        if (value instanceof CellComponentSpec && comp instanceof JLabel) {
            CellComponentSpec spec = (CellComponentSpec) value;

            boolean readOnly = false;
            if (table instanceof ExtendedTable) {
                readOnly = ((ExtendedTable) table).isReadOnly();
            }
            boolean editable = true;
            if (readOnly) {
                editable = false;
            }

            String key = spec.getKey();
            ModelElementListPanel cellComponent = (ModelElementListPanel) cache.get(key);
            if (cellComponent == null) {
                cellComponent = spec.createEditor(context.getDiagramContext(), table, row, column, false, null);
                cache.put(key, cellComponent);
                cellComponent.setAutoRevalidate(false);
                cellComponent.setOpaque(true);
                JComponent addButtonPanel = cellComponent.getButtonPanel();
                addButtonPanel.setOpaque(false);
                addButtonPanel.setVisible(false);
                cellComponent.getListPanel().setBorder(BorderFactory.createEmptyBorder());
            } else {
                cellComponent.setValueSource(spec);
                cellComponent.refresh();
            }

            // adjust component font size to table's font size
            ListItem[] items = cellComponent.getItems();
            if (items != null) {
                float fontSize = comp.getFont().getSize2D();
                for (ListItem item : items) {
                    item.setFontSize(fontSize);
                }
            }

            cellComponent.setSize(table.getColumnModel().getColumn(column).getWidth(), table.getRowHeight(row));
            cellComponent.setColors(comp.getForeground(), comp.getBackground());
            // take over the label's border
            cellComponent.setBorder(((JLabel) comp).getBorder());
            cellComponent.doLayout();

            // update components map in table
            if (table instanceof ExtendedTable) {
                ExtendedTable.setCellComponent((ExtendedTable) table, row, column, cellComponent);
            }

            return cellComponent;
        }

        return comp;
    }
}
