/*
 * Adapts a DataFlowModel to IDFDataFlow. The constructor hands the element to DataFlowElementBase
 * and also keeps its own typed reference, which each method here reads. Relationship and
 * relationship-end queries forward to that model: counts pass through, arrays are copied through
 * wrap, and iterators go to WrappedIterator. The quality score, quality reason and bidirectional
 * flag are stored on the model, and each setter calls $$preAlterModel() before writing.
 */
package app.ui;

import com.vp.plugin.model.IDFDataFlow;
import com.vp.plugin.model.IRelationshipEnd;
import com.vp.plugin.model.ISimpleRelationship;

import java.util.Iterator;

// ------------------------------------------------------

public class DFDataFlowImpl extends DataFlowElementBase implements IDFDataFlow {

  public DFDataFlowImpl(final ModelElement element) {
    // The superclass constructor runs before the cast below, so an element of the wrong type
    // reaches DataFlowElementBase first and only then fails here with ClassCastException.
    super(element);
    final DataFlowModel realElement = (DataFlowModel) element;
    this.element = realElement;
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
    // Null from the model stays null. Otherwise every slot is wrapped in order, so for an array of
    // length n the result also has length n.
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
    // No null check is made here; the model iterator goes straight to WrappedIterator.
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
    // Relationship-end arrays follow the same null-or-wrap-each-slot rule.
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
    // The score is passed through as an int with no range enforced here.
    element.setQualityScore(score);
  }

  @Override
  public int getQualityScore() {
    return element.getQualityScore();
  }

  public void setQualityReason(final String reason) {
    $$preAlterModel();
    // The reason string is stored unchanged, including null.
    element.setQualityReason(reason);
  }

  @Override
  public String getQualityReason() {
    return element.getQualityReason();
  }

  public void setBidirectional(final boolean isBidirectional) {
    $$preAlterModel();
    // The flag is written straight to the model after $$preAlterModel().
    element.setBidirectional(isBidirectional);
  }

  public boolean isBidirectional() {
    return element.isBidirectional();
  }

// ------------------------------------------------------

  protected final DataFlowModel element;
}
