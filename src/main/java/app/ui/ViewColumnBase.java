/*
 * Base for view column elements; subclasses supply only getKind. It holds a database column, a
 * view table figure and a linked column. When a join link is updated for the node that owns this
 * element, the link receives this element's column. clearState and dispose both drop the table
 * link, and dispose also clears the column.
 */
package app.ui;

import java.awt.Image;

public abstract class ViewColumnBase extends DiagramElementNode {
    private DbColumn column;
    private ViewTableFigure table;
    private DbColumn linkedColumn;

    public abstract int getKind();

    public ViewColumnBase(DiagramModel model, int typeCode, Image image, String name, ElementType type, ElementStyle style) {
        super(model, typeCode, image, name, type, style);
    }

    public void setColumn(DbColumn column) {
        this.column = column;
    }

    public DbColumn getColumn() {
        return this.column;
    }

    @Override
    protected void updateColumn(LinkFigure link, DiagramNode column) {
        super.updateColumn(link, column);
        if (!(link instanceof JoinLinkFigure)) {
            return;
        }
        DiagramNode owner = getOwnerNode();
        if (owner == column) {
            ((JoinLinkFigure) link).setColumn(getColumn());
        }
    }

    public void setTableAndLink(ViewTableFigure table, DbColumn linkedColumn) {
        // Switching to a different table detaches the previous one first. Passing the same table
        // leaves it alone, but the linked column is replaced in every case.
        if (this.table != table) {
            if (this.table != null) {
                this.table.detach();
            }
            this.table = table;
        }
        this.linkedColumn = linkedColumn;
    }

    public DbColumn getLinkedColumn() {
        return this.linkedColumn;
    }

    @Override
    public void clearState() {
        super.clearState();
        setTableAndLink(null, null);
    }

    @Override
    protected void dispose() {
        setColumn(null);
        setTableAndLink(null, null);
        super.dispose();
    }
}
