/*
 * Sorts column nodes so that the rows of a view table figure follow the order of their database
 * columns within a shared parent model element. ViewColumnListener uses it through the raw
 * Comparator interface on ColumnNode arrays.
 */
package app.ui;

import java.util.Comparator;

class ColumnOrderComparator implements Comparator {

    final ViewColumnListener listener;

    ColumnOrderComparator(ViewColumnListener viewColumnListener) {
        this.listener = viewColumnListener;
    }

    public int compareColumns(ColumnNode c1, ColumnNode c2) {
        DbColumn m1 = ((ViewColumnFigure) c1).getColumn();
        DbColumn m2 = ((ViewColumnFigure) c2).getColumn();
        // A node with no database column is placed first.
        if (m1 == null) {
            return -1;
        }
        if (m2 == null) {
            return 1;
        }
        ModelElement parent1 = m1.getParent();
        ModelElement parent2 = m2.getParent();
        // Columns with different or missing parents compare equal, so Arrays.sort, which is stable
        // for objects, keeps their current relative order.
        if (parent1 == parent2 && parent1 != null) {
            return parent1.indexOfChild(m1) - parent2.indexOfChild(m2);
        }
        return 0;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareColumns((ColumnNode) o1, (ColumnNode) o2);
    }
}
