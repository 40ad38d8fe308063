/*
 * Holds one DbColumn for ForeignKeyColumnFilter with a mutable selected flag, which starts false
 * and is then set from the column's foreign-key status.
 */
package app.ui;

class ElementSelection {
    final ForeignKeyColumnFilter owner;

    private final DbColumn element;

    private boolean selected;

    public ElementSelection(ForeignKeyColumnFilter owner, DbColumn column) {
        this.owner = owner;
        selected = false;
        element = column;
    }

    public DbColumn getElement() {
        return element;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
