/*
 * Chooses a column width list for the table model's current mode. If the table is showing, it
 * applies the list at once; otherwise it hands a ColumnWidthApplier to the panel context so the
 * same list is applied later.
 */
package app.ui;

import javax.swing.JTable;

class ColumnWidthTask implements Runnable
{
    final JTable table;
    final UseCaseTableModel model;

    ColumnWidthTask(UseCaseTableModel model, JTable table) {
        this.model = model;
        this.table = table;
    }

    public void run()
    {
        ColumnWidthSpec[] columnWidths;
        // Entries match columns by position, so reordering a mode's columns needs this array
        // changed too. The resource and task pool lists each have eight entries; in task pool
        // order, entry 0 (select) is 32 and entry 3 (icon) is 18.
        if (model.tableHost == ColumnMode.resourceMode) {
            columnWidths = (new ColumnWidthSpec[] {
                new ColumnWidthSpec(18),
                new ColumnWidthSpec(0.30f),
                new ColumnWidthSpec(0.10f),
                new ColumnWidthSpec(32),
                new ColumnWidthSpec(0.25f),
                new ColumnWidthSpec(0.13f),
                new ColumnWidthSpec(0.08f),
                new ColumnWidthSpec(0.14f)
            });
        }
        else if (model.tableHost == ColumnMode.taskPoolMode) {
            columnWidths = (new ColumnWidthSpec[] {
                new ColumnWidthSpec(32),
                new ColumnWidthSpec(0.30f),
                new ColumnWidthSpec(0.10f),
                new ColumnWidthSpec(18),
                new ColumnWidthSpec(0.25f),
                new ColumnWidthSpec(0.13f),
                new ColumnWidthSpec(0.08f),
                new ColumnWidthSpec(0.14f)
            });
        }
        else {
            /* This is the default for all other table column models. */
            columnWidths = (new ColumnWidthSpec[] {
                new ColumnWidthSpec(0.33f),
                new ColumnWidthSpec(0.14f),
                new ColumnWidthSpec(32),
                new ColumnWidthSpec(18),
                new ColumnWidthSpec(0.25f),
                new ColumnWidthSpec(0.14f),
                new ColumnWidthSpec(0.14f)
            });
        }
        if (table.isShowing()) {
            ColumnWidths.applyColumnWidths(table, columnWidths);
        }
        else {
            // the table is not visible yet: apply the widths later
            model.context.setPendingAction(
                    new ColumnWidthApplier(
                        this,
                        columnWidths));
        }
    }
}
