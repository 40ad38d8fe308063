package app.ui;

import java.util.ArrayList;
import java.util.Collection;

import javax.swing.JTable;

/**
 * Holds a table and the elements to select, together with selection options.
 *
 */
public class DiagramSelection {
  private JTable table;
  private boolean scrollToSelection = false;
  private MetaModelElement[] elements;
  private boolean selectable = true;
  /**
   * Multi-select defaults to the completed-items setting read when this object is created.
   */
  private boolean multiSelect = TaskListPanel.isShowCompleted();
  
  /**
   * Creates a selection of the given elements for the table.
   */
  public DiagramSelection(JTable table, MetaModelElement[] elements) {
    this.table = table;
    this.elements = elements;
  }
  
  /**
   * Creates a selection of the elements in the table's selected rows.
   */
  public DiagramSelection(JTable table) {
    // Collects the elements of the selected rows; label rows have no element and are skipped.
    this.table = table;
    Collection elements = new ArrayList();
    int[] selected = table.getSelectedRows();
    if (selected != null) {
      for (int i = 0; i < selected.length ; i++) {
        UseCaseTableModel model = (UseCaseTableModel) table.getModel();
        Document item = model.getRow(selected[i]).getModelElement();
        if (item != null) {
          elements.add(item);
        }
      }
    }
    // The array is created as Document[], so only Document values may ever be stored in it.
    this.elements = (MetaModelElement[]) elements.toArray(new Document[elements.size()]);
  }
  
  /** @return gets the table. */
  public JTable getTable() {
    return table;
  }
  
  /**
   * @param scroll <code>true</code> to scroll to the selection; the default is
   *     <code>false</code>.
   */
  public void setScrollToSelection(boolean scroll) {
    this.scrollToSelection = scroll;
  }

  /** @return <code>true</code> to scroll to the selection */
  public boolean isScrollToSelection() {
    return scrollToSelection;
  }
  
  /** @return gets the {@link MetaModelElement}s to select. */
  public MetaModelElement[] getElements() {
    return elements;
  }
  
  /** @param selectable <code>true</code> to allow selection of elements. */
  public void setSelectable(boolean selectable) {
    this.selectable = selectable;
  }
  
  /** @return <code>true</code> to allow selection of elements. */
  public boolean isSelectable() {
    return selectable;
  }
  
  /** @param multiSelect <code>true</code> to allow multiple items to be selected. */
  public void setMultiSelect(boolean multiSelect) {
    this.multiSelect = multiSelect;
  }
  
  /** @return <code>true</code> allow multiple items to be selected. */
  public boolean isMultiSelect() {
    return multiSelect;
  }
}
