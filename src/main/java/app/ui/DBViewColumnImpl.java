/*
 * Adapts a view-column model element to the plugin IDBViewColumn interface by forwarding each
 * getter and setter to the wrapped ViewColumnModel. Every setter calls $$preAlterModel() before it
 * writes to the model. getColumn passes the linked column through wrap, so callers get a
 * plugin-facing object rather than the raw model column.
 */
package app.ui;

import com.vp.plugin.model.IDBColumn;
import com.vp.plugin.model.IDBViewColumn;

// ------------------------------------------------------

public class DBViewColumnImpl extends BaseModelElement implements IDBViewColumn {

  /**
   * The cast happens here, so passing any element that is not a ViewColumnModel fails with
   * ClassCastException at construction rather than on a later call.
   */
  public DBViewColumnImpl(final ModelElement elem) {
    element = (ViewColumnModel) elem;
  }

// BaseModelElement methods

  @Override
  public ModelElement getElement() {
    return element;
  }

// ------------------------------------------------------

  public void setColumn(final IDBColumn column) {
    $$preAlterModel();
    if (column != null) {
      // A non-null column must be a ColumnModel wrapper; the link stores that wrapper's inner
      // element, not the wrapper itself.
      element.setColumn(((ColumnModel) column).element);
    } else {
      // The cast to DbColumn selects the overload that clears the link when null is
      // passed.
      element.setColumn((DbColumn) null);
    }
  }

  public IDBColumn getColumn() {
    return (IDBColumn) wrap(element.getColumn());
  }

  public void setOutput(final boolean isOutput) {
    $$preAlterModel();
    element.setOutput(isOutput);
  }

  public boolean isOutput() {
    return element.isOutput();
  }

  public void setAlias(final String alias) {
    $$preAlterModel();
    element.setAlias(alias);
  }

  public String getAlias() {
    return element.getAlias();
  }

  public void setGroupBy(final boolean isGroupBy) {
    $$preAlterModel();
    element.setGroupBy(isGroupBy);
  }

  public boolean isGroupBy() {
    return element.isGroupBy();
  }

  public void setFunction(final String function) {
    $$preAlterModel();
    element.setFunction(function);
  }

  public String getFunction() {
    return element.getFunction();
  }

// ------------------------------------------------------

  protected final ViewColumnModel element;
}
