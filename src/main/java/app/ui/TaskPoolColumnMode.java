/*
 * Column layout for the task pool view: eight columns at fixed indices, with the task pool column
 * last. Rows are ordered through UseCaseRowComparator by their position in the task list's
 * priority list, with unlisted rows after them. insertPlaceholderRows sorts the rows and then adds
 * one pending row where the unlisted rows begin. Headers are translated per column, with blank
 * headers for the select and icon columns.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class TaskPoolColumnMode extends ColumnMode {

    /**
     * Column index of the 'select' column.
     */
    public static final int SELECT_COLUMN = 0;

    /**
     * Column index of the 'name' column.
     */
    public static final int NAME_COLUMN = 1;

    /**
     * Column index of the 'userID' column.
     */
    public static final int ID_COLUMN = 2;

    /**
     * Column index of the 'rank' column.
     */
    public static final int ICON_COLUMN = 3;

    /**
     * Column index of the 'primary actors' column.
     */
    public static final int PRIMARY_ACTORS_COLUMN = 4;

    /**
     * Column index of the 'human resources' column.
     */
    public static final int HUMAN_RESOURCES_COLUMN = 5;

    /**
     * Column index of the 'status' column.
     */
    public static final int STATUS_COLUMN = 6;

    /**
     * With columnCount 8, the valid indices are 0 to 7.
     */
    public static final int TASK_POOL_COLUMN = 7;

    TaskPoolColumnMode () {
        super(8);
    }

    @Override
    protected boolean isNameColumn(int column) {
        return NAME_COLUMN == column;
    }

    @Override
    protected boolean isIdColumn(int column){
        return ID_COLUMN == column;
    }

    @Override
    protected boolean isPrimaryActorsColumn(int column) {
        return PRIMARY_ACTORS_COLUMN == column;
    }

    @Override
    protected boolean isHumanResourcesColumn (int column) {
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
        return SELECT_COLUMN == column;
    }

    @Override
    protected int getPrimaryColumn() {
        // The table model's getSortColumn reports this, so the name column is the sort column in
        // this mode.
        return NAME_COLUMN;
    }

    @Override
    protected int getSecondaryColumn() {
        return PRIMARY_ACTORS_COLUMN;
    }


    @Override
    public void sortRows(UseCaseRow[] rows, ModelContext2
             project) {

            // Maps each use case to its priority list position, starting at 0; a use case listed
            // twice keeps its later position. With no task list or priority list the map stays
            // empty, every row counts as unlisted, and rows end up ordered by name.
            Map useCaseIndices =
                new HashMap();
            TaskList list;
            list =
                TaskUtil.getTaskList(project.getDiagramContext(), false);
            if (list != null) {
                PriorityList priorityList =
                    list.getPriorityList(false);
                if (priorityList != null) {
                    int i = 0;
                    Document [] taskOrdering =
                        priorityList.getUseCases();
                    for (Document ordering : taskOrdering) {
                        useCaseIndices.put(
                                ordering, i++ );
                    }
                } 
            }

            // Sorts the caller's array in place; nothing is returned.
            Arrays.sort(rows,
               new UseCaseRowComparator(this, useCaseIndices));
    }

    // inserts a placeholder row before the first use case that is not in the task list
    @Override
    public UseCaseRow[] insertPlaceholderRows(UseCaseRow[] rows,
                  ModelContext2 project) {
 
            // Builds the same index map again, only to test which rows are listed; sortRows builds
            // its own map.
            Map useCaseIndices =
                new HashMap();
            TaskList list;
            list =
                TaskUtil.getTaskList(project.getDiagramContext(), false);
            if (list != null) {
                PriorityList priorityList =
                    list.getPriorityList(false);
                if (priorityList != null) {
                    int i = 0;
                    Document [] taskOrdering =
                        priorityList.getUseCases();
                    for (Document ordering : taskOrdering) {
                        useCaseIndices.put(
                                ordering, i++ );
                    }
                } 
            }

            // After sorting, listed rows come first, so the first unlisted row marks where the
            // placeholder goes.
            sortRows(rows, project);

            Collection rowList = new ArrayList();

            boolean found = false;
            for (UseCaseRow row : rows) {
                // The found flag limits this to one placeholder. For example, priority list [A, B]
                // with rows C, A, B sorts to A, B, C and becomes A, B, placeholder, C. If every
                // row is listed, no placeholder is added; if none is, it goes first.
                if (!found && !useCaseIndices.containsKey(row.getModelElement())) {
                    found = true;
                    rowList.add(UseCaseRow.pending());
                }
                rowList.add(row);
            }
            // Returns a new array that is one longer than the input when a placeholder was added;
            // the input array itself is left sorted.
            rows = (UseCaseRow[]) rowList.toArray(new UseCaseRow[rowList.size()]);
            return rows;
    }


    @Override
    public String getColumnHeader(int columnIndex) {

        // Indices outside 0 to 7 return null.
        String headerTitle = null;
        if (columnIndex == SELECT_COLUMN) {
            headerTitle =
                Messages.getInstance().translate(" ");
        }
        else if (columnIndex == NAME_COLUMN)
        {
            headerTitle =
                Messages.getInstance().translate("Name");
        }
        else if (columnIndex == ID_COLUMN)
        {
            headerTitle =
                Messages.getInstance().translate("ID");
        }
        else if (columnIndex == ICON_COLUMN)
        {
            headerTitle =
                Messages.getInstance().translate(" ");
        }
        else if (columnIndex == PRIMARY_ACTORS_COLUMN)
        {
            headerTitle =
                Messages.getInstance().translate("Primary Actors");
        }
        else if (columnIndex == HUMAN_RESOURCES_COLUMN)
        {
            headerTitle =
                Messages.getInstance().translate("Human Resources");
        }
        else if (columnIndex == STATUS_COLUMN)
        {
            headerTitle =
                Messages.getInstance().translate("Status");
        }
        else if (columnIndex == TASK_POOL_COLUMN)
        {
            headerTitle =
                Messages.getInstance().translate("Task Pool");
        }
        return headerTitle;
    }

}
