/*
 * Defines the seven-column layout of the status view and builds its row list. Rows are sorted with
 * StatusComparator. Then each status in STATUS_ORDER gets a label row followed by the rows with
 * that status. The column predicates tell the ColumnMode base which index plays which role.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * Arranges rows grouped by use case status.
 *
 */
public final class UseCaseTaskSorter extends ColumnMode {

  public static final int NAME_COLUMN = 0;
  public static final int ID_COLUMN = 1;
  public static final int SPACER_COLUMN = 2;
  public static final int SPACER_COLUMN_2 = 3;
  public static final int PRIMARY_ACTORS_COLUMN = 4;
  public static final int HUMAN_RESOURCES_COLUMN = 5;
  public static final int TASK_POOL_COLUMN = 6;
  
  UseCaseTaskSorter() {
    // The column count matches the seven indices 0 to 6 declared above.
    super(7);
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
    // No column in this view reports itself as the status column.
    return false;
  }
  
  @Override
  protected boolean isTaskPoolColumn(int column) {
    return TASK_POOL_COLUMN == column;
  }
  
  @Override
  protected boolean isIconColumn(int column) {
    // The second spacer column serves as the icon column, and the first serves as the selection
    // column.
    return SPACER_COLUMN_2 == column;
  }
  
  @Override
  protected boolean isSelectColumn(int column) {
    return SPACER_COLUMN == column;
  }
  
  @Override
  protected int getPrimaryColumn() {
    return NAME_COLUMN;
  }
  
  @Override
  protected int getSecondaryColumn() {
    return PRIMARY_ACTORS_COLUMN;
  }

  @Override
  public void sortRows(UseCaseRow[] rows, ModelContext2 context) {
    Arrays.sort(rows, new StatusComparator(this));
  }

  @Override
  public UseCaseRow[] insertPlaceholderRows(UseCaseRow[] rows, ModelContext2 context) {
    // Sorting first puts the rows in STATUS_ORDER, so each status forms one run. Every row must
    // hold a document, since its status is read from that document.
    sortRows(rows, context);
    Collection elements = new ArrayList();
    int row = 0;
    for (int status : StatusLevel.STATUS_ORDER) {
      // Every status gets a label row even when it has no rows, except status 6, which is labelled
      // only when TaskListPanel shows completed items. When status 6 is not labelled, its rows
      // still follow directly after the status-5 rows.
      if (TaskListPanel.isShowCompleted() || 6 != status) {
        elements.add(UseCaseRow.ofStatus(status));
      }
      for (int i = row; i < rows.length; i++) {
        if (rows[i].getModelElement().getStatus() != status) {
          break;
        }
        elements.add(rows[row++]);
      }
    }
    // Rows with a status outside STATUS_ORDER sort last and are appended without a label.
    for (int i = row; i < rows.length; i++) {
      elements.add(rows[i]);
    }
    return (UseCaseRow[]) elements.toArray(new UseCaseRow[elements.size()]);
  }
  
  @Override
  public String getColumnHeader(int column) {
    switch (column) {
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
    case TASK_POOL_COLUMN:
      return Messages.getInstance().translate("Task Pool");
    case SPACER_COLUMN_2:
      return Messages.getInstance().translate(" ");
    }
    // Column indices outside 0 to 6 get no header.
    return null;
  }
}
