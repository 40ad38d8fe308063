/*
 * Exposes a ViewSortBy as IDBViewSortBy, keeping an ordered list of sort-by column elements in the
 * model. Adding and indexed lookup call getViewSortByColumnList(true) and use the result directly.
 * Removal, count, iteration and array export call getViewSortByColumnList(false) and treat a null
 * list as empty. Entries are stored as model elements and turned back into plugin objects with
 * wrap when read.
 */
package app.ui;

import com.vp.plugin.model.IDBViewSortBy;
import com.vp.plugin.model.IDBViewSortByColumn;

import java.util.Iterator;

// ------------------------------------------------------

public class DBViewSortByImpl extends BaseModelElement implements IDBViewSortBy {

  public DBViewSortByImpl(final ModelElement elem) {
    element = (ViewSortBy) elem;
  }

// BaseModelElement methods

  @Override
  public ModelElement getElement() {
    return element;
  }

// ------------------------------------------------------

  public void addViewSortByColumn(final IDBViewSortByColumn viewSortByColumn) {
    // Only the wrapper's underlying element goes into the list, so the argument must extend
    // BaseModelElement.
    element.getViewSortByColumnList(true).addMetaModelElement(((BaseModelElement) viewSortByColumn).getElement());
  }

  public void removeViewSortByColumn(final IDBViewSortByColumn viewSortByColumn) {
    final ViewSortByColumnList it = element.getViewSortByColumnList(false);
    if (it == null) {
      // With no list there is nothing to remove, so the call returns quietly.
      return;
    }
    it.remove(((BaseModelElement) viewSortByColumn).getElement());
  }

  public IDBViewSortByColumn getViewSortByColumnByIndex(final int idx) {
    return (IDBViewSortByColumn) wrap(element.getViewSortByColumnList(true).get(idx));
  }

  public void removeViewSortByColumnByIndex(final int idx) {
    // The entry at idx is wrapped and then unwrapped again by removeViewSortByColumn before it is
    // removed.
    removeViewSortByColumn(getViewSortByColumnByIndex(idx));
  }

  public int viewSortByColumnCount() {
    final MetaModelElementList it = element.getViewSortByColumnList(false);
    // Reports 0 when the list does not exist yet.
    return it == null
    ? 0
    : it.metaModelElementCount();
  }

  public Iterator viewSortByColumnIterator() {
    final MetaModelElementList it = element.getViewSortByColumnList(false);
    return it == null
    ? EmptyIterators.EMPTY
    : new WrappedIterator(it.metaModelElementIterator());
  }

  public IDBViewSortByColumn[] toViewSortByColumnArray() {
    final MetaModelElementList it = element.getViewSortByColumnList(false);
    if (it == null) {
      // Returns null rather than an empty array when there is no list, and also when the list
      // itself yields a null array.
      return null;
    }
    final ModelElement[] elemArr = it.toMetaModelElementArray();
    if (elemArr == null) {
      return null;
    }
    final int len = elemArr.length;
    final IDBViewSortByColumn[] wrapperArr = new IDBViewSortByColumn[len];
    for (int i = 0; i < len; ++i) {
      wrapperArr[i] = (IDBViewSortByColumn) wrap(elemArr[i]);
    }
    return wrapperArr;
  }

// ------------------------------------------------------

  protected final ViewSortBy element;
}
