/*
 * Exposes a ViewFilterGroup as IDBViewFilterGroup and manages its filter conditions through a
 * condition list taken from the model. The add and by-index lookup paths call
 * getConditionList(true) and use the result without a null check. The remove, count, iterator and
 * array paths call getConditionList(false) and treat a null list as empty or as nothing to do.
 * Conditions are stored as raw model elements and passed back through wrap on the way out.
 */
package app.ui;

import com.vp.plugin.model.IDBViewFilter;
import com.vp.plugin.model.IDBViewFilterGroup;

import java.util.Iterator;

// ------------------------------------------------------

public class DBViewFilterGroupImpl extends BaseModelElement implements IDBViewFilterGroup {

  /**
   * Wraps a ViewFilterGroup; other element types throw ClassCastException.
   */
  public DBViewFilterGroupImpl(final ModelElement elem) {
    element = (ViewFilterGroup) elem;
  }

// BaseModelElement methods

  @Override
  public ModelElement getElement() {
    return element;
  }

// ------------------------------------------------------

  public void addViewFilter(final IDBViewFilter viewFilter) {
    // Only the underlying element is added, so the argument must extend BaseModelElement or the
    // cast throws ClassCastException.
    element.getConditionList(true).addMetaModelElement(((BaseModelElement) viewFilter).getElement());
  }

  public void removeViewFilter(final IDBViewFilter viewFilter) {
    final ViewFilterConditionList it = element.getConditionList(false);
    if (it == null) {
      return;
    }
    it.remove(((BaseModelElement) viewFilter).getElement());
  }

  public IDBViewFilter getViewFilterByIndex(final int idx) {
    return (IDBViewFilter) wrap(element.getConditionList(true).get(idx));
  }

  public void removeViewFilterByIndex(final int idx) {
    // Removal by index is a round trip: the element at idx is wrapped, then removeViewFilter
    // unwraps it again and removes it from the list.
    removeViewFilter(getViewFilterByIndex(idx));
  }

  public int viewFilterCount() {
    final MetaModelElementList it = element.getConditionList(false);
    // With no condition list yet, the count is 0 rather than an error.
    return it == null
    ? 0
    : it.metaModelElementCount();
  }

  public Iterator viewFilterIterator() {
    final MetaModelElementList it = element.getConditionList(false);
    return it == null
    ? EmptyIterators.EMPTY
    : new WrappedIterator(it.metaModelElementIterator());
  }

  public IDBViewFilter[] toViewFilterArray() {
    final MetaModelElementList it = element.getConditionList(false);
    if (it == null) {
      // Returns null, not an empty array, when no condition list exists, so callers must check for
      // null before reading the length.
      return null;
    }
    final ModelElement[] elemArr = it.toMetaModelElementArray();
    if (elemArr == null) {
      return null;
    }
    final int len = elemArr.length;
    final IDBViewFilter[] wrapperArr = new IDBViewFilter[len];
    for (int i = 0; i < len; ++i) {
      wrapperArr[i] = (IDBViewFilter) wrap(elemArr[i]);
    }
    return wrapperArr;
  }

// ------------------------------------------------------

  protected final ViewFilterGroup element;
}
