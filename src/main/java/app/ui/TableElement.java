package app.ui;

import com.vp.plugin.model.IDBTable;

/**
 * The plug-in view of a database table.
 */
public class TableElement extends BaseModelElement implements IDBTable {
  protected final DbTable element;

  public TableElement(final ModelElement elem) {
    // The cast throws ClassCastException when the element is not a DbTable.
    element = (DbTable) elem;
  }

  @Override
  public ModelElement getElement() {
    return element;
  }
}
