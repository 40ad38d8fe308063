package app.ui;

/**
 * Base of the plug-in API's data flow wrappers.
 */
public abstract class DataFlowElementBase extends BaseModelElement {

  /**
   * Protected, so only subclasses create wrappers around an element.
   */
  protected DataFlowElementBase(final ModelElement element) {
    super(element);
  }
}
