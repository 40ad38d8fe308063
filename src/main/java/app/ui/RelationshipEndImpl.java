/*
 * Wraps a relationship end model for plug-in callers, casting the given element to
 * RelationshipEndModel when built and wrapping its linked elements anew on each call.
 */
package app.ui;

import com.vp.plugin.model.IModelElement;
import com.vp.plugin.model.IRelationshipEnd;

/**
 * The plug-in wrapper of one end of a relationship with ends.
 */
public class RelationshipEndImpl extends BaseModelElement implements IRelationshipEnd {

  private final RelationshipEndModel element;

  public RelationshipEndImpl(final ModelElement element) {
    this.element = (RelationshipEndModel) element;
  }

  @Override
  public ModelElement getElement() {
    return element;
  }

  public IModelElement getEndRelationship() {
    return (IModelElement) wrap(element.getEndRelationship());
  }

  /**
   * Gives the element the end is attached to, taken from the model's relationship property.
   */
  public IModelElement getModelElement() {
    return (IModelElement) wrap(element.getRelationship());
  }
}
