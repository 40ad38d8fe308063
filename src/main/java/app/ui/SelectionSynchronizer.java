/*
 * Remembers which rows hold a given set of elements and later re-selects those rows in a table,
 * optionally scrolling them into view. The constructor matches rows to elements through a hash
 * set, so the equality of rows and elements decides membership. restoreSelection maps the
 * remembered rows to their indices in the current row array. scrollToRows then prerenders cells
 * and scrolls to the union of the rows' bounds.
 */
package app.ui;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.JTable;

/**
 * Restores the table selection of the rows holding the given elements and optionally scrolls
 * to them.
 *
 */
class SelectionSynchronizer {
  private final Collection selectedRows = new HashSet();
  private final boolean scrollToSelection;
  private ColumnMode source;
  
  public SelectionSynchronizer(MetaModelElement[] elements, boolean scrollToSelection, UseCaseRow[] rows, ColumnMode  source) {
    // A null elements array gives an empty set, so no row is remembered and restoreSelection
    // leaves the table untouched.
    Collection elementSet = new HashSet();
    if (elements != null) {
      for (MetaModelElement element : elements) {
        elementSet.add(element);
      }
    }
    for (UseCaseRow row : rows) {
      if (row.getModelElement() != null && elementSet.contains(row.getModelElement())) {
        selectedRows.add(row);
      }
    }
    this.scrollToSelection = scrollToSelection;    
    this.source = source;
  }
  
  public void restoreSelection(JTable table, UseCaseRow[] rows) {
    Collection selected = selectedRows;
    Collection indices = new ArrayList();
    for (int row = 0; row < rows.length; row++) {
      if (selected.contains(rows[row])) {
        indices.add(row);
      }
    }
    // The selection is cleared whenever some row was remembered, even if none of those rows is
    // still in the array, in which case the table ends with nothing selected.
    if (selected.size() > 0) {
      table.clearSelection();
      for (Iterator i = indices.iterator(); i.hasNext();) {
        int row = ((Integer ) i.next()).intValue();
        table.getSelectionModel().addSelectionInterval(row, row);
      }
      if (scrollToSelection) {
        scrollToRows(table, indices);
      }
    }
  }
  
  private void scrollToRows(JTable table, Collection indices) {
    // The sorter's secondary column supplies the values to render; it is converted to a view index
    // for the renderer and for the cell position.
    int column = source.getSecondaryColumn();
    int modelColumn = table.convertColumnIndexToView(column);
    Collection done = new HashSet();
    Rectangle bounds = null;
    for (Iterator i = indices.iterator(); i.hasNext();) {
      int row = ((Integer) i.next()).intValue();
      // Prerender every row up to this one, since rows may have different heights.
      for (int otherRow = 0; otherRow <= row; otherRow++) {
        if (!done.contains(otherRow)) {
          Object value = table.getModel().getValueAt(otherRow, column);
          table.getCellRenderer(row, modelColumn)
              .getTableCellRendererComponent(table, value, true, false, otherRow, modelColumn);
          done.add(otherRow);
        }
      }
      // Each row contributes the rectangle of its first view column, spacing included, and the
      // union over all indices is scrolled to in one call.
      Rectangle cellBounds = table.getCellRect(row, 0, true);
      if (bounds == null) {
        bounds = cellBounds;
      } else {
        bounds = bounds.union(cellBounds);
      }
    }
    if (bounds != null) {
      table.scrollRectToVisible(bounds);
    }
  }
}
