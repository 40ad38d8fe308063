package app.ui;

import com.vp.plugin.model.IModelElement;

/**
 * Base of the plug-in views of database model relationships: the elements at both ends.
 */
public abstract class DBElementBase extends BaseModelElement {

  /**
   * Both ends assume the wrapped element is a SimpleRelationshipModel; any other element fails the
   * cast.
   */
  public IModelElement getFrom() {
    return (IModelElement) wrap(((SimpleRelationshipModel) getElement()).getFromTable());
  }

  public IModelElement getTo() {
    return (IModelElement) wrap(((SimpleRelationshipModel) getElement()).getToTable());
  }
}
