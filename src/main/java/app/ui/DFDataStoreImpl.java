/*
 * Adapts a DataStoreModel to IDFDataStore. The constructor passes the element to
 * DataStoreElementBase and then keeps a typed copy of the reference for the methods here.
 * Relationship and relationship-end lookups forward to the model: arrays are re-wrapped one slot
 * at a time, and iterators go to WrappedIterator. The quality score, quality reason, an int type
 * and a string id are stored on the model, and each setter calls $$preAlterModel() first.
 */
package app.ui;

import com.vp.plugin.model.IDFDataStore;
import com.vp.plugin.model.IRelationshipEnd;
import com.vp.plugin.model.ISimpleRelationship;

import java.util.Iterator;

// ------------------------------------------------------

public class DFDataStoreImpl extends DataStoreElementBase implements IDFDataStore {

  public DFDataStoreImpl(final ModelElement element) {
    // super(element) must come first, so the cast on the next line runs only after
    // DataStoreElementBase has received the element. A wrong type therefore fails after the
    // superclass constructor has completed.
    super(element);
    this.element = (DataStoreModel) element;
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
    // A null result from the model is returned as null. Otherwise slot i of the new array holds
    // wrap(elemArray[i]), keeping the model's order.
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
    // The iterator is wrapped without a null check, unlike the array path.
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
    // Relationship-end arrays use the same null-or-copy rule as the relationship arrays.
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

  public void setQualityScore(final int score) {
    $$preAlterModel();
    // The score int is forwarded with no range check.
    element.setQualityScore(score);
  }

  @Override
  public int getQualityScore() {
    return element.getQualityScore();
  }

  public void setQualityReason(final String reason) {
    $$preAlterModel();
    // The reason text is stored as given.
    element.setQualityReason(reason);
  }

  @Override
  public String getQualityReason() {
    return element.getQualityReason();
  }

  public void setType(final int arg) {
    $$preAlterModel();
    // The type int goes to the model unchecked; no set of allowed values is enforced here.
    element.setType(arg);
  }

  public int getType() {
    return element.getType();
  }

  public void setDfId(final String id) {
    $$preAlterModel();
    // The id string is stored as given; uniqueness is not checked here.
    element.setDfId(id);
  }

  public String getDfId() {
    return element.getDfId();
  }

// ------------------------------------------------------

  protected final DataStoreModel element;
}
