package app.ui;

import java.util.Iterator;

/**
 * Iterates over project elements and hands out their plug-in wrappers.
 */
public class WrappedIterator implements Iterator {

  private final Iterator elements;

  public WrappedIterator(final Iterator elements) {
    this.elements = elements;
  }

  public boolean hasNext() {
    return elements.hasNext();
  }

  public Object next() {
    // Each element is wrapped as it is handed out; hasNext and remove pass straight through.
    return BaseModelElement.wrap(elements.next());
  }

  public void remove() {
    elements.remove();
  }
}
