/*
 * Adapts project model elements to the plug-in API's IModelElement. Subclasses supply getElement,
 * and every accessor here reads from that element. Relationship and relationship-end arrays pass
 * their contents through wrap, so callers get API wrappers rather than project objects. setName
 * calls $$preAlterModel before changing the element, so the project is flagged as modified.
 * Equality and hashing follow the identity of the wrapped element, so separate wrappers of one
 * element are interchangeable in sets and maps.
 */
package app.ui;

import com.vp.plugin.model.IModelElement;
import com.vp.plugin.model.IRelationshipEnd;
import com.vp.plugin.model.ISimpleRelationship;

import java.util.Iterator;

/**
 * Base of the plug-in API's model elements: each wraps an element of the project, which
 * getElement returns. wrap hands out the wrapper that belongs to an element's class.
 */
public abstract class BaseModelElement implements IModelElement {

  protected BaseModelElement() {
  }

  /** The wrapped element; the subclass keeps it and returns it from getElement. */
  protected BaseModelElement(final ModelElement element) {
  }

  public abstract ModelElement getElement();

  /**
   * The plug-in wrapper of the given project element; null for null, and anything that is not an
   * element is handed back as it is.
   */
  public static Object wrap(final Object element) {
    // Anything that is not a ModelElement, including null (instanceof is false for null), comes
    // back unchanged.
    if (!(element instanceof ModelElement)) {
      return element;
    }
    // The tests run in order and the first match wins. The glossary test goes by model type string
    // rather than by class, and an element matching no test ends in the generic
    // ModelElementWrapper.
    if (GlossaryImpl.MODEL_TYPE.equals(((ModelElement) element).getModelType())) {
      return new GlossaryImpl((ModelElement) element);
    }
    if (element instanceof DataFlowModel) {
      return new DFDataFlowImpl((ModelElement) element);
    }
    if (element instanceof DataStoreModel) {
      return new DFDataStoreImpl((ModelElement) element);
    }
    if (element instanceof ViewJoin) {
      return new DBViewJoinImpl((ModelElement) element);
    }
    if (element instanceof ViewTable) {
      return new DBViewTableImpl((ModelElement) element);
    }
    if (element instanceof ViewColumnModel) {
      return new DBViewColumnImpl((ModelElement) element);
    }
    if (element instanceof ViewFilterGroup) {
      return new DBViewFilterGroupImpl((ModelElement) element);
    }
    if (element instanceof ViewFilterCondition) {
      return new DBViewFilterImpl((ModelElement) element);
    }
    if (element instanceof ViewSortBy) {
      return new DBViewSortByImpl((ModelElement) element);
    }
    if (element instanceof ViewSortByColumn) {
      return new DBViewSortByColumnImpl((ModelElement) element);
    }
    if (element instanceof DbColumn) {
      return new ColumnModel((ModelElement) element);
    }
    // A DbView is kept out of the table wrapper here, so it falls through to the later tests and,
    // failing those, to ModelElementWrapper.
    if (element instanceof DbTable && !(element instanceof DbView)) {
      return new TableElement((ModelElement) element);
    }
    if (element instanceof SimpleRelationshipModel) {
      return new SimpleRelationshipImpl((ModelElement) element);
    }
    if (element instanceof RelationshipEndModel) {
      return new RelationshipEndImpl((ModelElement) element);
    }
    return new ModelElementWrapper((ModelElement) element);
  }

  /**
   * Readies the element for a change made through the API: its project is marked modified, so
   * the user is asked to save it.
   */
  protected void $$preAlterModel() {
    final ModelElement element = getElement();
    // Meta-model elements are marked through their own modified() call and skip the project check
    // below.
    if (element instanceof MetaModelElement) {
      ((MetaModelElement) element).modified();
      return;
    }
    final ModelContext2 project = AppContext.getInstance().getModelContext();
    // The project is flagged only when its diagram context maps the element's id to this very
    // object (identity, not equality). With no project, or with the id mapped to another object,
    // nothing is marked.
    if (project != null && project.getDiagramContext().getElementById(element.getId()) == element) {
      project.getProject().setModified(true);
    }
  }

  public String getId() {
    return getElement().getId();
  }

  public String getModelType() {
    return getElement().getModelType();
  }

  public String getName() {
    return getElement().getName();
  }

  public void setName(final String name) {
    $$preAlterModel();
    getElement().setName(name);
  }

  public int fromRelationshipCount() {
    return getElement().fromRelationshipCount();
  }

  public ISimpleRelationship[] toFromRelationshipArray() {
    // wrapAll is given an empty ISimpleRelationship array so that the array it builds has that
    // component type and this cast succeeds.
    return (ISimpleRelationship[]) wrapAll(getElement().toFromRelationshipArray(), new ISimpleRelationship[0]);
  }

  public Iterator fromRelationshipIterator() {
    return new WrappedIterator(getElement().fromRelationshipIterator());
  }

  public int toRelationshipCount() {
    return getElement().toRelationshipCount();
  }

  public ISimpleRelationship[] toToRelationshipArray() {
    return (ISimpleRelationship[]) wrapAll(getElement().toToRelationshipArray(), new ISimpleRelationship[0]);
  }

  public Iterator toRelationshipIterator() {
    return new WrappedIterator(getElement().toRelationshipIterator());
  }

  public int fromRelationshipEndCount() {
    return getElement().fromRelationshipEndCount();
  }

  public IRelationshipEnd[] toFromRelationshipEndArray() {
    return (IRelationshipEnd[]) wrapAll(getElement().toFromRelationshipEndArray(), new IRelationshipEnd[0]);
  }

  public Iterator fromRelationshipEndIterator() {
    return new WrappedIterator(getElement().fromRelationshipEndIterator());
  }

  public int toRelationshipEndCount() {
    return getElement().toRelationshipEndCount();
  }

  public IRelationshipEnd[] toToRelationshipEndArray() {
    return (IRelationshipEnd[]) wrapAll(getElement().toToRelationshipEndArray(), new IRelationshipEnd[0]);
  }

  public Iterator toRelationshipEndIterator() {
    return new WrappedIterator(getElement().toRelationshipEndIterator());
  }

  private static Object[] wrapAll(final Object[] elements, final Object[] none) {
    // Arrays.copyOf on the empty typed array gives a new array of the same runtime component type
    // with elements.length null slots. For example, three relationships give an
    // ISimpleRelationship[3] filled by the loop, and zero give an empty array.
    final Object[] wrappers = java.util.Arrays.copyOf(none, elements.length);
    for (int i = 0; i < elements.length; ++i) {
      wrappers[i] = wrap(elements[i]);
    }
    return wrappers;
  }

  /** Two wrappers are equal when they wrap the same element. */
  @Override
  public boolean equals(final Object other) {
    // The test compares references to the wrapped element, so two wrappers made by separate wrap
    // calls for one element are equal. A non-wrapper or null is never equal.
    return other instanceof BaseModelElement && ((BaseModelElement) other).getElement() == getElement();
  }

  @Override
  public int hashCode() {
    // Identity hash of the wrapped element, matching the reference test in equals.
    return System.identityHashCode(getElement());
  }
}
