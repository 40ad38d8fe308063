package app.ui;

/**
 * Base of the plug-in API's data store wrappers.
 */
public abstract class DataStoreElementBase extends BaseModelElement {

  /**
   * Protected, so only subclasses create wrappers around an element.
   */
  protected DataStoreElementBase(final ModelElement element) {
    super(element);
  }
}
