/*
 * Orders use case rows for the rank-grouped table. A label row uses its own rank field and a
 * document row uses its document's rank, and each rank is compared by its position in
 * RankLevel.RANK_ORDER. On a tie, a row without a document sorts before a row with one. Two
 * documents are then ordered through the inherited BaseComparator compare on their lower-cased
 * nicknames.
 */
package app.ui;

/**
 * Compares two {@link UseCaseRow}s by their rank.
 *
 */
class RankComparator extends BaseComparator {
  
  final UseCaseRankSorter owner;
  
  RankComparator(UseCaseRankSorter owner) {
    super();
    this.owner = owner;
  }

  @Override
  public int compare(Object obj1, Object obj2) {
    UseCaseRow row1 = (UseCaseRow) obj1;
    UseCaseRow row2 = (UseCaseRow) obj2;
    // Example: with RANK_ORDER {1, 2, 3, 0}, rank 3 maps to position 3 and rank 0 to position 4,
    // so a rank-0 document sorts after the rank-3 ones.
    int id1 = row1.getModelElement() == null ? RankLevel.rankPosition(row1.getRank().intValue()) :
        RankLevel.rankPosition(row1.getModelElement().getRank());
    int id2 = row2.getModelElement() == null ? RankLevel.rankPosition(row2.getRank().intValue()) :
        RankLevel.rankPosition(row2.getModelElement().getRank());
    int value = id1 - id2;
    if (value != 0) {
      return value;
    }
    if (row1.getModelElement() == null) {
      return -1;
    }
    if (row2.getModelElement() == null) {
      return 1;
    }
    Document document1 = row1.getModelElement();
    Document document2 = row2.getModelElement();
    // Case-insensitive ordering; a missing nickname counts as empty.
    String nick1 = document1.getNickname();
    String nick2 = document2.getNickname();
    return super.compare((nick1 == null ? "" : nick1).toLowerCase(),
        (nick2 == null ? "" : nick2).toLowerCase());
  }
}
