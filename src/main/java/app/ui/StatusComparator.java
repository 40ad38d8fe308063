/*
 * Orders use case rows for the status-grouped table. Each row's status comes from its own field
 * for label rows or from its document otherwise, and is compared by its position in
 * StatusLevel.STATUS_ORDER. On a tie, a row without a document sorts first. Two documents then
 * fall back to the inherited BaseComparator compare.
 */
package app.ui;

/**
 * Compares two {@link UseCaseRow}s by their status.
 *
 */
class StatusComparator extends BaseComparator {
  
  final UseCaseTaskSorter owner;
  
  StatusComparator(UseCaseTaskSorter owner) {
    super();
    this.owner = owner;
  }

  @Override
  public int compare(Object obj1, Object obj2) {
    UseCaseRow row1 = (UseCaseRow) obj1;
    UseCaseRow row2 = (UseCaseRow) obj2;
    // Example: with STATUS_ORDER {0..6} the position is the status plus one, so status 2 against
    // status 5 gives 3 - 6 = -3 and the status 2 row sorts first.
    int id1 = row1.getModelElement() == null ? StatusLevel.statusPosition(row1.getStatus().intValue()) :
        StatusLevel.statusPosition(row1.getModelElement().getStatus());
    int id2 = row2.getModelElement() == null ? StatusLevel.statusPosition(row2.getStatus().intValue()) :
        StatusLevel.statusPosition(row2.getModelElement().getStatus());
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
    // Ties are broken by lower-cased nickname; a missing nickname counts as empty.
    String nick1 = document1.getNickname();
    String nick2 = document2.getNickname();
    return super.compare((nick1 == null ? "" : nick1).toLowerCase(),
        (nick2 == null ? "" : nick2).toLowerCase());
  }
}
