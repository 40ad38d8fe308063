package app.ui;

/**
 * The plug-in wrapper of a project element that has no wrapper class of its own.
 */
public class ModelElementWrapper extends BaseModelElement {

  /**
   * Set once at construction; getElement always returns this same element.
   */
  private final ModelElement element;

  public ModelElementWrapper(final ModelElement element) {
    this.element = element;
  }

  @Override
  public ModelElement getElement() {
    return element;
  }
}
