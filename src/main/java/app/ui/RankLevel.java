/*
 * Pairs a numeric use case rank with a label looked up from the UseCase resources. RANK_ORDER sets
 * the display order of ranks, and rankPosition turns it into the position used by compareRank,
 * compareTo and RankComparator.
 */
package app.ui;

/**
 * A use case rank with its display label.
 *
 */
public class RankLevel implements Comparable {
  
  public final int rank;
  public final String label;
  
  public static int[] RANK_ORDER = new int[] { 1, 2, 3, 0 };
  
  public RankLevel(int rank) {
    this.rank = rank;
    this.label = ResourceLookup.lookup("UseCase", "ucRank", rank);
  }
  
  @Override
  public String toString() {
    return label;
  }
  
  /**
   * Compares two ranks by their position in {@link #RANK_ORDER}.
   */
  public int compareRank(RankLevel other) {
    return rankPosition(rank) - rankPosition(other.rank);
  }
  
  /**
   * Returns null for any rank other than 1, 2 or 3, so rank 0 gets no symbol.
   */
  public static String rankSymbol(int value) {
    switch (value) {
      case 1:
        return "!!!";
      case 2:
        return "!!";
      case 3:
        return "!";
    }
    return null;
  }
    
  /**
   * Returns the 1-based index of id in RANK_ORDER. An id that is not listed gets the array length
   * plus one, 5 here, so unknown ranks sort after rank 0.
   */
  public static final int rankPosition(int id) {
    int position = 1;
    for (int currentId : RANK_ORDER) {
      if (id == currentId) {
        break;
      }
      position++;
    }
    return position;
  }

  public int compareTo(Object other) {
    return compareRank((RankLevel) other);
  }
}
