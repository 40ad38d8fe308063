/*
 * Adapts a ViewTable to IDBViewTable. It covers the linked database table, an alias and a list of
 * view columns, plus the relationship and relationship-end queries. Relationship calls forward to
 * the model: counts pass through, arrays are re-wrapped slot by slot, and iterators are handed to
 * WrappedIterator. The column-list methods call getViewColumnList(true) when they add or index,
 * and getViewColumnList(false) when a missing list should count as empty. Setters for the table
 * and alias call $$preAlterModel() first.
 */
package app.ui;

import com.vp.plugin.model.IDBTable;
import com.vp.plugin.model.IDBViewColumn;
import com.vp.plugin.model.IDBViewTable;
import com.vp.plugin.model.IRelationshipEnd;
import com.vp.plugin.model.ISimpleRelationship;

import java.util.Iterator;

// ------------------------------------------------------

public class DBViewTableImpl extends BaseModelElement implements IDBViewTable {

  public DBViewTableImpl(final ModelElement elem) {
    // Wraps a ViewTable; other element types throw ClassCastException.
    element = (ViewTable) elem;
  }

// BaseModelElement methods

  @Override
  public ModelElement getElement() {
    return element;
  }

// relationship methods

  @Override
  public int fromRelationshipCount() {
    return element.fromRelationshipCount();
  }

  @Override
  public ISimpleRelationship[] toFromRelationshipArray() {
    // A null model array is returned as null. Otherwise each slot i is filled with
    // wrap(elemArray[i]), so two model relationships yield a two-element array in the same order.
    final SimpleRelationshipModel[] elemArray = element.toFromRelationshipArray();
    if (elemArray == null) {
      return null;
    }
    final int len = elemArray.length;
    final ISimpleRelationship[] wrappers = new ISimpleRelationship[len];
    for (int i = 0; i < len; ++i) {
      wrappers[i] = (ISimpleRelationship) wrap(elemArray[i]);
    }
    return wrappers;
  }

  @Override
  public Iterator fromRelationshipIterator() {
    // The model iterator is passed through without a null check, unlike the array methods.
    return new WrappedIterator(element.fromRelationshipIterator());
  }

  @Override
  public int toRelationshipCount() {
    return element.toRelationshipCount();
  }

  @Override
  public ISimpleRelationship[] toToRelationshipArray() {
    final SimpleRelationshipModel[] elemArray = element.toToRelationshipArray();
    if (elemArray == null) {
      return null;
    }
    final int len = elemArray.length;
    final ISimpleRelationship[] wrappers = new ISimpleRelationship[len];
    for (int i = 0; i < len; ++i) {
      wrappers[i] = (ISimpleRelationship) wrap(elemArray[i]);
    }
    return wrappers;
  }

  @Override
  public Iterator toRelationshipIterator() {
    return new WrappedIterator(element.toRelationshipIterator());
  }

// relationship end methods

  @Override
  public int fromRelationshipEndCount() {
    return element.fromRelationshipEndCount();
  }

  @Override
  public IRelationshipEnd[] toFromRelationshipEndArray() {
    // Relationship-end arrays use the same null-or-copy rule as the relationship arrays above.
    final RelationshipEndModel[] elemArray = element.toFromRelationshipEndArray();
    if (elemArray == null) {
      return null;
    }
    final int len = elemArray.length;
    final IRelationshipEnd[] wrappers = new IRelationshipEnd[len];
    for (int i = 0; i < len; ++i) {
      wrappers[i] = (IRelationshipEnd) wrap(elemArray[i]);
    }
    return wrappers;
  }

  @Override
  public Iterator fromRelationshipEndIterator() {
    return new WrappedIterator(element.fromRelationshipEndIterator());
  }

  @Override
  public int toRelationshipEndCount() {
    return element.toRelationshipEndCount();
  }

  @Override
  public IRelationshipEnd[] toToRelationshipEndArray() {
    final RelationshipEndModel[] elemArray = element.toToRelationshipEndArray();
    if (elemArray == null) {
      return null;
    }
    final int len = elemArray.length;
    final IRelationshipEnd[] wrappers = new IRelationshipEnd[len];
    for (int i = 0; i < len; ++i) {
      wrappers[i] = (IRelationshipEnd) wrap(elemArray[i]);
    }
    return wrappers;
  }

  @Override
  public Iterator toRelationshipEndIterator() {
    return new WrappedIterator(element.toRelationshipEndIterator());
  }

// ------------------------------------------------------

  public void setTable(final IDBTable table) {
    $$preAlterModel();
    if (table != null) {
      // A non-null table must be a TableElement wrapper, whose inner element is linked. A null
      // table selects the DbTable-typed overload to clear the link.
      element.setDbTable(((TableElement) table).element);
    } else {
      element.setDbTable((DbTable) null);
    }
  }

  public IDBTable getTable() {
    // The value is read back through the model's getTable, though it was written with setDbTable,
    // and is wrapped for the caller.
    return (IDBTable) wrap(element.getTable());
  }

  public void addViewColumn(final IDBViewColumn viewColumn) {
    // The wrapper's underlying element is added, so the argument must extend BaseModelElement or
    // the cast throws.
    element.getViewColumnList(true).addMetaModelElement(((BaseModelElement) viewColumn).getElement());
  }

  public void removeViewColumn(final IDBViewColumn viewColumn) {
    final ViewColumnList it = element.getViewColumnList(false);
    if (it == null) {
      // If no column list exists there is nothing to remove, so the method returns without
      // changes.
      return;
    }
    it.remove(((BaseModelElement) viewColumn).getElement());
  }

  public IDBViewColumn getViewColumnByIndex(final int idx) {
    return (IDBViewColumn) wrap(element.getViewColumnList(true).get(idx));
  }

  public void removeViewColumnByIndex(final int idx) {
    // Indexed removal wraps the column at idx, then removeViewColumn unwraps it again and removes
    // it.
    removeViewColumn(getViewColumnByIndex(idx));
  }

  public int viewColumnCount() {
    final MetaModelElementList it = element.getViewColumnList(false);
    // Reports 0 when no column list has been created.
    return it == null
    ? 0
    : it.metaModelElementCount();
  }

  public Iterator viewColumnIterator() {
    final MetaModelElementList it = element.getViewColumnList(false);
    // The shared empty iterator is returned when there is no list, so callers never receive null.
    return it == null
    ? EmptyIterators.EMPTY
    : new WrappedIterator(it.metaModelElementIterator());
  }

  public IDBViewColumn[] toViewColumnArray() {
    final MetaModelElementList it = element.getViewColumnList(false);
    if (it == null) {
      // Returns null rather than an empty array when there is no column list, so callers must
      // check for null.
      return null;
    }
    final ModelElement[] elemArr = it.toMetaModelElementArray();
    if (elemArr == null) {
      return null;
    }
    final int len = elemArr.length;
    final IDBViewColumn[] wrapperArr = new IDBViewColumn[len];
    for (int i = 0; i < len; ++i) {
      wrapperArr[i] = (IDBViewColumn) wrap(elemArr[i]);
    }
    return wrapperArr;
  }

  public void setAlias(final String alias) {
    $$preAlterModel();
    // The alias string is stored as given, with no check.
    element.setAlias(alias);
  }

  public String getAlias() {
    return element.getAlias();
  }

// ------------------------------------------------------

  protected final ViewTable element;
}
