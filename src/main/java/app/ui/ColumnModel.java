package app.ui;

import com.vp.plugin.model.IDBColumn;

/**
 * The plug-in view of a database column.
 */
public class ColumnModel extends BaseModelElement implements IDBColumn {
  protected final DbColumn element;

  public ColumnModel(final ModelElement elem) {
    // Throws ClassCastException unless the element is a DbColumn.
    element = (DbColumn) elem;
  }

  @Override
  public ModelElement getElement() {
    return element;
  }
}
