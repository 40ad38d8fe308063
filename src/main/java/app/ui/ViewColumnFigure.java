package app.ui;

/**
 * A row of a view table figure: a column of the entity table (none for the "all columns" row) and
 * the view column that selects it, if the view selects it.
 */
public abstract class ViewColumnFigure extends ColumnNode {
    /**
     * Null stands for the "all columns" row.
     */
    private final DbColumn column;
    private final ColumnContainer parent;
    /**
     * Null while the view does not select the column; getText marks the row by it.
     */
    private ViewColumnModel attribute;

    public ViewColumnFigure(DbColumn column, ColumnContainer parent) {
        this.column = column;
        this.parent = parent;
    }

    public DbColumn getColumn() {
        return column;
    }

    public ColumnContainer getParentContainer() {
        return parent;
    }

    public ViewColumnModel getAttribute() {
        return attribute;
    }

    public void setAttribute(ViewColumnModel value) {
        attribute = value;
    }

    /** The column's name, "*" for all columns, marked when the view selects it. */
    @Override
    public String getText() {
        // For example, a selected column "id" shows "[x] id", and the unselected all-columns row
        // shows "[ ] *".
        return (attribute != null ? "[x] " : "[ ] ") + (column == null ? "*" : column.getName());
    }

    /** The figure of the table whose row this is. */
    protected abstract ViewTableFigure getDiagram();
}
