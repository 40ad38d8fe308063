/*
 * Listens to a database table for a ViewTableController and mirrors its changes in the first
 * column container of the table figure. Name changes go to the controller. Reordering, adding and
 * removing columns re-sort, insert or remove column nodes, and the figure is then laid out and
 * repainted.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;

class ViewColumnListener implements PropertyChangeListener {
    final ViewTableController controller;

    ViewColumnListener(ViewTableController controller) {
        this.controller = controller;
    }

    @Override
    public void propertyChange(PropertyChangeEvent e) {
        String name = e.getPropertyName();
        if ("name".equals(name) || "nickname".equals(name)) {
            this.controller.onNameChanged(e);
        } else if ("reorderChild".equals(name)) {
            ViewTableFigure table = (ViewTableFigure) this.controller.getFigure();
            ColumnPane columnPane = table.getColumnPane();
            ColumnContainer container = columnPane.getContainers()[0];
            ColumnNode[] columns = container.getNodes();
            // With one node or none there is nothing to reorder, so layout and repaint are
            // skipped.
            if (columns.length > 1) {
                sortColumns(columns);
                columnPane.doLayout();
                columnPane.repaint();
            }
        } else if ("childAdded".equals(name)) {
            ViewTableFigure table2 = (ViewTableFigure) this.controller.getFigure();
            ColumnContainer container2 = table2.getColumnPane().getContainers()[0];
            // The new node is added first. All nodes are then sorted by table position, and each
            // is set hidden and added again in that order before the table refreshes.
            container2.addNode(new ViewColumnNode(this.controller, (DbColumn) e.getNewValue(), container2));
            ColumnNode[] columns2 = container2.getNodes();
            sortColumns(columns2);
            for (int i = 0; i < columns2.length; i++) {
                ColumnNode column = columns2[i];
                container2.setNodeVisible(column, false);
                container2.addNode(column);
            }
            table2.doLayout();
            table2.repaint();
            table2.updateSeparators();
            table2.refreshTable();
        } else if ("childRemoved".equals(name)) {
            ViewTableFigure table3 = (ViewTableFigure) this.controller.getFigure();
            ColumnPane pane = table3.getColumnPane();
            ColumnContainer container3 = pane.getContainers()[0];
            // A removed column that has no figure is ignored.
            ViewColumnFigure column2 = table3.findColumn((DbColumn) e.getOldValue());
            if (column2 != null) {
                container3.removeNode(column2);
                table3.doLayout();
                table3.repaint();
            }
        }
    }

    private void sortColumns(ColumnNode[] columns) {
        Arrays.sort(columns, new ColumnOrderComparator(this));
    }
}
