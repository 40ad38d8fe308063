/*
 * Watches view column models. When a column's view or database column property changes, it has the
 * controller rebuild the column nodes and then updates the table figure's layout; it ignores all
 * other properties.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ViewColumnModelListener implements PropertyChangeListener {

    final ViewTableController controller;

    ViewColumnModelListener(ViewTableController viewTableController) {
        this.controller = viewTableController;
    }

    @Override
    public void propertyChange(PropertyChangeEvent e) {
        String propertyName = e.getPropertyName();
        if ("view".equals(propertyName) || "column".equals(propertyName)) {
            this.controller.rebuildColumns();
            ((ViewTableFigure) this.controller.getFigure()).updateLayout();
        }
    }
}
