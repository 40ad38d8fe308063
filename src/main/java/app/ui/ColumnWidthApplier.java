/*
 * A deferred action that, when run, applies a width list prepared by ColumnWidthTask to that
 * task's table.
 */
package app.ui;

class ColumnWidthApplier implements Runnable
{
    final ColumnWidthSpec[] widths;
    final ColumnWidthTask task;

    ColumnWidthApplier(ColumnWidthTask task, ColumnWidthSpec[] widths) {
        this.task = task;
        this.widths = widths;
    }

    public void run() {
        ColumnWidths.applyColumnWidths(task.table, widths);
    }
}
