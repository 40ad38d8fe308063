/*
 * Presents a ViewFilterCondition as IDBViewFilter, holding a link to one view column plus a string
 * value. Each setter calls $$preAlterModel() before it changes the model.
 */
package app.ui;

import com.vp.plugin.model.IDBViewColumn;
import com.vp.plugin.model.IDBViewFilter;

// ------------------------------------------------------

public class DBViewFilterImpl extends BaseModelElement implements IDBViewFilter {

  /**
   * Wraps a ViewFilterCondition; other element types fail with ClassCastException at construction.
   */
  public DBViewFilterImpl(final ModelElement elem) {
    element = (ViewFilterCondition) elem;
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
      // The argument must be a DBViewColumnImpl, whose protected element field can be read here
      // because both classes share a package. A null argument clears the link through the
      // ViewColumnModel-typed overload.
      element.setViewColumn(((DBViewColumnImpl) viewColumn).element);
    } else {
      element.setViewColumn((ViewColumnModel) null);
    }
  }

  public IDBViewColumn getViewColumn() {
    return (IDBViewColumn) wrap(element.getViewColumn());
  }

  public void setValue(final String value) {
    $$preAlterModel();
    // The string is stored as given; no null or format check is made.
    element.setValue(value);
  }

  public String getValue() {
    return element.getValue();
  }

// ------------------------------------------------------

  protected final ViewFilterCondition element;
}
