/*
 * A selector tool of kind 3. When the target is a view table figure with exactly one column figure
 * that has a database column, it places itself beside that row and reports a connection. It hands
 * that column, or null, to each ViewColumnBase element it carries, and clears them on dispose.
 */
package app.ui;

import java.awt.Rectangle;
import java.util.ArrayList;

public class TableColumnSelector extends SelectorTool {
    public TableColumnSelector(EditorTool diagram, DiagramElement[] elements, DiagramElement element) {
        super(diagram, elements, element);
    }

    @Override
    protected int getKind() {
        return 3;
    }

    @Override
    public boolean selectTarget(DiagramComponent elem) {
        boolean connect = false;
        ViewTableFigure table = null;
        DbColumn column = null;
        if (elem instanceof ViewTableFigure) {
            table = (ViewTableFigure) elem;
            ArrayList columns = table.getColumnFigures();
            // The column is assigned inside the condition, so it stays null unless there is
            // exactly one column figure and that figure has a column.
            if (columns.size() == 1 && (column = ((ViewColumnFigure) columns.get(0)).getColumn()) != null) {
                ViewColumnFigure firstColumn = (ViewColumnFigure) columns.get(0);
                Rectangle rcBounds = table.getColumnBounds(firstColumn);
                // Places the selector 6 pixels right of the table's x and centers it on the row:
                // with center y 50 and height 16, y becomes 42.
                setLocation(table.getNodeX() + 6, (int) Math.ceil(rcBounds.getCenterY() - (getHeight() / 2.0d)));
                connect = true;
            }
        }
        propagateColumn(column);
        propagateTableAndColumn(null, null);
        return connect;
    }

    private void propagateColumn(DbColumn column) {
        DiagramElement[] elems = getElements();
        if (elems != null) {
            for (DiagramElement elem : elems) {
                if (elem instanceof ViewColumnBase) {
                    ((ViewColumnBase) elem).setColumn(column);
                }
            }
        }
    }

    private void propagateTableAndColumn(ViewTableFigure table, DbColumn column) {
        DiagramElement[] elems = getElements();
        if (elems != null) {
            for (DiagramElement elem : elems) {
                if (elem instanceof ViewColumnBase) {
                    ((ViewColumnBase) elem).setTableAndLink(table, column);
                }
            }
        }
    }

    @Override
    protected void dispose() {
        propagateColumn(null);
        propagateTableAndColumn(null, null);
        super.dispose();
    }
}
