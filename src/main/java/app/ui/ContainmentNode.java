package app.ui;

import javax.swing.table.AbstractTableModel;

/**
 * A node of the containment editor: a place where members are contained, shown in the table that
 * whoever builds the node hands in. It carries the primary and secondary flags that the node's
 * Reset item clears.
 */
class ContainmentNode {
    /**
     * The table model belongs to whoever built the node; the node keeps it for its whole life.
     */
    private final AbstractTableModel tableModel;
    /**
     * Both flags start false and are set only from outside.
     */
    private boolean primaryFlag;
    private boolean secondaryFlag;

    ContainmentNode(AbstractTableModel tableModel) {
        this.tableModel = tableModel;
    }

    AbstractTableModel getTableModel() {
        return tableModel;
    }

    void setPrimaryFlag(boolean primaryFlag) {
        this.primaryFlag = primaryFlag;
    }

    void setSecondaryFlag(boolean secondaryFlag) {
        this.secondaryFlag = secondaryFlag;
    }
}
