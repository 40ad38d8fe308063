/*
 * Defines the eight-column layout of the rank view and builds its row list. Rows are sorted with
 * RankComparator. For each nonzero rank in RANK_ORDER, a label row is added only when no row
 * carries that rank, and the rows with that rank follow in order. The column predicates and the
 * primary and secondary column choices tell the ColumnMode base which index plays which role.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * Arranges rows grouped by their rank.
 *
 */
public final class UseCaseRankSorter extends ColumnMode {

  public static final int ICON_COLUMN = 0;
  public static final int NAME_COLUMN = 1;
  public static final int ID_COLUMN = 2;
  public static final int SPACER_COLUMN = 3;
  public static final int PRIMARY_ACTORS_COLUMN = 4;
  public static final int HUMAN_RESOURCES_COLUMN = 5;
  public static final int STATUS_COLUMN = 6;
  public static final int TASK_POOL_COLUMN = 7;
  
  UseCaseRankSorter() {
    // The column count matches the eight indices 0 to 7 declared above.
    super(8);
  }
  
  @Override
  protected boolean isNameColumn(int column) {
    return NAME_COLUMN == column;
  }
  
  @Override
  protected boolean isIdColumn(int column) {
    return ID_COLUMN == column;
  }
  
  @Override
  protected boolean isPrimaryActorsColumn(int column) {
    return PRIMARY_ACTORS_COLUMN == column;
  }
  
  @Override
  protected boolean isHumanResourcesColumn(int column) {
    return HUMAN_RESOURCES_COLUMN == column;
  }
  
  @Override
  protected boolean isStatusColumn(int column) {
    return STATUS_COLUMN == column;
  }
  
  @Override
  protected boolean isTaskPoolColumn(int column) {
    return TASK_POOL_COLUMN == column;
  }
  
  @Override
  protected boolean isIconColumn(int column) {
    return ICON_COLUMN == column;
  }
  
  @Override
  protected boolean isSelectColumn(int column) {
    // The spacer column serves as the selection column.
    return SPACER_COLUMN == column;
  }
  
  @Override
  protected int getPrimaryColumn() {
    return NAME_COLUMN;
  }
  
  @Override
  protected int getSecondaryColumn() {
    // This is the column that SelectionSynchronizer renders and uses when scrolling to a restored
    // selection.
    return PRIMARY_ACTORS_COLUMN;
  }

  @Override
  public void sortRows(UseCaseRow[] rows, ModelContext2 context) {
    Arrays.sort(rows, new RankComparator(this));
  }
  
  @Override
  public UseCaseRow[] insertPlaceholderRows(UseCaseRow[] rows, ModelContext2 context) {
    // Sorting first puts the rows in RANK_ORDER, so each rank's rows form one run that row steps
    // through. Every row passed in must hold a document, since its rank is read from that
    // document.
    sortRows(rows, context);
    Collection elements = new ArrayList();
    int row = 0;
    for (int rank : RankLevel.RANK_ORDER) {
      // Example: with documents of ranks 1, 1 and 0, rank 1 gets no header and takes both rank-1
      // rows, ranks 2 and 3 each get a header, and rank 0 is skipped so its row is added by the
      // final loop.
      if (rank != 0) {
        // add a rank header only when no row has this rank
        if (row == rows.length || rows[row].getModelElement().getRank() != rank) {
          elements.add(UseCaseRow.ofRank(rank));
        }
        for (int i = row; i < rows.length; i++) {
          if (rows[i].getModelElement().getRank() != rank) {
            break;
          }
          // row++ moves the shared index past each row taken; i only bounds the scan.
          elements.add(rows[row++]);
        }
      }
    }
    // Rows left over, such as the rank-0 ones or any rank outside RANK_ORDER, are appended without
    // a header.
    for (int i = row; i < rows.length; i++) {
      elements.add(rows[i]);
    }
    return (UseCaseRow[]) elements.toArray(new UseCaseRow[elements.size()]);
  }

  @Override
  public String getColumnHeader(int column) {
    switch (column) {
      case ICON_COLUMN:
        return Messages.getInstance().translate(" ");
      case NAME_COLUMN:
        return Messages.getInstance().translate("Name");
      case ID_COLUMN:
        return Messages.getInstance().translate("ID");
      case SPACER_COLUMN:
        return Messages.getInstance().translate(" ");
      case PRIMARY_ACTORS_COLUMN:
        return Messages.getInstance().translate("Primary Actors");
      case HUMAN_RESOURCES_COLUMN:
        return Messages.getInstance().translate("Human Resources");
      case STATUS_COLUMN:
        return Messages.getInstance().translate("Status");
      case TASK_POOL_COLUMN:
        return Messages.getInstance().translate("Task Pool");
    }
    // Column indices outside 0 to 7 get no header.
    return null;
  }
}
