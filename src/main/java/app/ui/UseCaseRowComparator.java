/*
 * Orders use case rows by priority list position, taken from a map of use case to index. Unlisted
 * rows go after listed ones, and ties are broken by name.
 */
package app.ui;

import java.util.Map;

class UseCaseRowComparator extends BaseComparator {

    final Map rowIndex;
    final TaskPoolColumnMode owner;

    UseCaseRowComparator(
            TaskPoolColumnMode owner,
            Map rowIndex) {
        this.owner = owner;
        this.rowIndex = rowIndex;
    }

    /**
     * <p>Sort by position in the priority list, rows not in the list last,
     * then by name in alphabetical order.</p>
     */
    @Override
    public int compare(Object a, Object b)
    {
        UseCaseRow rowA =
            (UseCaseRow) a;
        UseCaseRow rowB =
            (UseCaseRow) b;

        Integer valueA =
            (rowA.getModelElement() == null) ? null:
            (Integer) rowIndex.get(rowA.getModelElement());
        Integer valueB =
            (rowB.getModelElement() == null) ? null:
            (Integer) rowIndex.get(rowB.getModelElement());

        // Rows without an element, or missing from the map, get -1.
        if (valueA == null) {
            valueA = -1;
        }
        if (valueB == null) {
            valueB = -1;
        }

        int result = valueA - valueB;
 
        // When positions differ, the -1 side goes last. For example, A at 0 and B unlisted gives
        // result 1, but valueB is -1, so -1 is returned and A comes first.
        if (result != 0) {
            if (valueA == -1) {
                return 1;
            } else if (valueB == -1) {
                return -1;
            }
            return result;
        } 

        // On equal positions, a row without an element sorts before a row with one.
        if (rowA.getModelElement() == null)
        {
            return -1;
        }
        if (rowB.getModelElement() == null)
        {
            return 1;
        }
        String nickA =
            rowA.getModelElement().
                    getNickname();
        String nickB =
            rowB.getModelElement().
                    getNickname();
        // Names are compared in lower case; a missing nickname counts as empty.
        return super.compare(
            (nickA == null ? "" : nickA).toLowerCase(),
            (nickB == null ? "" : nickB).toLowerCase());
    }
}
