/*
 * Exposes a model element as a plug-in simple relationship, reading its "from" and "to" properties
 * and passing each through wrap before casting to IModelElement.
 */
package app.ui;

import com.vp.plugin.model.IModelElement;
import com.vp.plugin.model.ISimpleRelationship;

/**
 * The plug-in wrapper of a relationship from one element to another.
 */
public class SimpleRelationshipImpl extends BaseModelElement implements ISimpleRelationship {

  private final ModelElement element;

  public SimpleRelationshipImpl(final ModelElement element) {
    this.element = element;
  }

  @Override
  public ModelElement getElement() {
    // Returns the element given to the constructor.
    return element;
  }

  public IModelElement getFrom() {
    return (IModelElement) wrap(element.getModelProperty("from"));
  }

  public IModelElement getTo() {
    return (IModelElement) wrap(element.getModelProperty("to"));
  }
}
