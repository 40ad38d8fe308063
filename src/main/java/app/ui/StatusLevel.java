/*
 * Pairs a numeric use case status with its label from the UseCase resources. Statuses are ordered
 * by their place in STATUS_ORDER through statusPosition, which compareStatus and compareTo use.
 */
package app.ui;

/**
 * A use case status with its display label.
 *
 */
public class StatusLevel implements Comparable {
  
  public final int status;
  public final String label;
    
  public static int[] STATUS_ORDER = new int[] { 0, 1, 2, 3, 4, 5, 6 };
    
  public StatusLevel(int status) {
    this.status = status;
    this.label = ResourceLookup.lookup("UseCase", "status", status);
  }
  
  @Override
  public String toString() {
    return label;
  }
  
  /**
   * Compares two statuses by their position in {@link #STATUS_ORDER}.
   */
  public int compareStatus(StatusLevel other) {
    return statusPosition(status) - statusPosition(other.status);
  }
    
  /**
   * Returns the 1-based index of id in STATUS_ORDER, or 8 for an id that is not listed, so such a
   * status sorts after all listed statuses.
   */
  public static final int statusPosition(int id) {
    int position = 1;
    for (int currentId : STATUS_ORDER) {
      if (id == currentId) {
        break;
      }
      position++;
    }
    return position;
  }
  
  public int compareTo(Object other) {
    return compareStatus((StatusLevel) other);
  }
}
