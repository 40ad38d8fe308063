/*
 * Wraps a ViewSortByColumn as IDBViewSortByColumn, holding one linked view column and an int sort
 * type. $$preAlterModel() is called before each change.
 */
package app.ui;

import com.vp.plugin.model.IDBViewColumn;
import com.vp.plugin.model.IDBViewSortByColumn;

// ------------------------------------------------------

public class DBViewSortByColumnImpl extends BaseModelElement implements IDBViewSortByColumn {

  public DBViewSortByColumnImpl(final ModelElement elem) {
    // Casting here means a wrong element type fails at construction.
    element = (ViewSortByColumn) elem;
  }

// BaseModelElement methods

  @Override
  public ModelElement getElement() {
    return element;
  }

// ------------------------------------------------------

  public void setViewColumn(final IDBViewColumn viewColumn) {
    $$preAlterModel();
    if (viewColumn != null) {
      // The argument must be a DBViewColumnImpl; null clears the link through the
      // ViewColumnModel-typed overload.
      element.setViewColumn(((DBViewColumnImpl) viewColumn).element);
    } else {
      element.setViewColumn((ViewColumnModel) null);
    }
  }

  public IDBViewColumn getViewColumn() {
    return (IDBViewColumn) wrap(element.getViewColumn());
  }

  public void setSortType(final int arg) {
    $$preAlterModel();
    // The sort type int is stored without any range check.
    element.setSortType(arg);
  }

  public int getSortType() {
    return element.getSortType();
  }

// ------------------------------------------------------

  protected final ViewSortByColumn element;
}
