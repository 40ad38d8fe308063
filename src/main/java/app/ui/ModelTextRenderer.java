/*
 * Replaces the label text in the name column with the formatted name of that row's element. Other
 * columns and non-label components stay as the base renderer made them.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;

/**
 * An object capable of rendering text based of model elements in a JTable.
 *
 */
public class ModelTextRenderer extends BaseCellRenderer {

    public ModelTextRenderer(Navigable client) {
        super(client);
    }

    @Override
    protected Component decorateComponent(Component comp,
                                          JTable table,
                                          Object value,
                                          boolean isSelected,
                                          boolean hasFocus,
                                          int row, int column) {
        if (comp instanceof JLabel) {
            // format name of the row's element
            Navigable client = getNavigable();
            // The provider's name-column test gets the model index, so a reordered column still
            // matches.
            if (client.isNameColumn(table.convertColumnIndexToModel(column))) {
                MetaModelElement elm = client.getRowItem(row);
                if (elm != null) {
                    // If formatting throws, the label keeps the text the base renderer set.
                    try {
                        ((JLabel) comp).setText(
                            ElementFormatter.format(elm.getModelRepository(), elm));
                    } catch (Exception ex) {
                        // ignore
                    }
                }
            }
        }
        return comp;
    }
}
