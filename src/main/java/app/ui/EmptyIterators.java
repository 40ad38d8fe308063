package app.ui;

import java.util.Collections;
import java.util.Iterator;

/**
 * The shared iterator over nothing.
 */
public class EmptyIterators {
  /**
   * Raw type so any caller can use it; hasNext is always false.
   */
  public static final Iterator EMPTY = Collections.emptyIterator();
}
