/*
 * Adapts a ViewJoin to IDBViewJoin, extending DBElementBase. Relationship and relationship-end
 * queries go straight to the join model and convert the results. Counts pass through unchanged,
 * arrays are copied one slot at a time through wrap, and iterators are handed to WrappedIterator.
 * The setters for the expression, join type and from/to columns call $$preAlterModel() before
 * writing. The column getters return the model's columns through wrap.
 */
package app.ui;

import com.vp.plugin.model.IDBColumn;
import com.vp.plugin.model.IDBViewJoin;
import com.vp.plugin.model.IRelationshipEnd;
import com.vp.plugin.model.ISimpleRelationship;

import java.util.Iterator;

// ------------------------------------------------------

public class DBViewJoinImpl extends DBElementBase implements IDBViewJoin {

  /**
   * Wraps a ViewJoin; DBElementBase is the superclass, unlike the other view parts.
   */
  public DBViewJoinImpl(final ModelElement elem) {
    element = (ViewJoin) elem;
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
    // A null model array gives null back. Otherwise a same-length array is filled in index order:
    // three model relationships give three slots, and slot i holds wrap(elemArray[i]).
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
    // Unlike the array methods, there is no null check here, so the model iterator goes to
    // WrappedIterator as it is.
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
    // Relationship-end arrays follow the same rule as the relationship arrays: null stays null,
    // and otherwise each slot is wrapped in order.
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

  public void setExpression(final int arg) {
    $$preAlterModel();
    // The int expression is passed through with no range check.
    element.setExpression(arg);
  }

  public int getExpression() {
    return element.getExpression();
  }

  public void setType(final int arg) {
    $$preAlterModel();
    // The interface name setType maps to the model's setJoinType; the value is not validated here.
    element.setJoinType(arg);
  }

  public int getType() {
    return element.getJoinType();
  }

  public void setFromColumn(final IDBColumn dbColumn) {
    $$preAlterModel();
    if (dbColumn != null) {
      // A non-null argument must be a ColumnModel wrapper, whose inner element is stored. A null
      // argument uses the DbColumn-typed overload to clear the from column.
      element.setFromColumn(((ColumnModel) dbColumn).element);
    } else {
      element.setFromColumn((DbColumn) null);
    }
  }

  public IDBColumn getFromColumn() {
    return (IDBColumn) wrap(element.getFromColumn());
  }

  public void setToColumn(final IDBColumn dbColumn) {
    $$preAlterModel();
    if (dbColumn != null) {
      // Follows the same wrapper and null rule as setFromColumn, but for the to side of the join.
      element.setToColumn(((ColumnModel) dbColumn).element);
    } else {
      element.setToColumn((DbColumn) null);
    }
  }

  public IDBColumn getToColumn() {
    return (IDBColumn) wrap(element.getToColumn());
  }

// ------------------------------------------------------

  protected final ViewJoin element;
}
