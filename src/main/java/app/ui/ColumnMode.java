/*
 * Defines how the use case table's columns behave. Subclasses map column indices to roles through
 * the is...Column predicates, and the final methods here turn those roles into the cell type,
 * editability, shown value and edit handling that the table model delegates to. Reading a cell
 * returns plain values, except for the actor and resource columns, which return a fresh editor
 * spec that later builds the in-cell editor from this mode's lock and context. Writes run inside
 * an edit transaction opened on the transaction source and closed in a finally block. The three
 * modes are shared static instances, so the lock and context set on one apply to every table using
 * it.
 */
package app.ui;

import javax.swing.JTable;

public abstract class ColumnMode {

    /**
     * Reported to the table as its column count; each subclass passes its own value, e.g.
     * TaskPoolColumnMode passes 8.
     */
    public final int columnCount;

    /* set by the table model */
    AbstractEditorBase lock;

    /**
     * Used by getCellValue to resolve task pool names and handed to the human resource provider;
     * it stays null until setContext runs, so task pool lookups need it set first.
     */
    UseCaseTableCallbacks context;

    public ColumnMode(int columnCount) {
        this.columnCount = columnCount;
    }

    public void setContext(UseCaseTableCallbacks context) {
        this.context = context;
    }

    public void setLock(AbstractEditorBase lock) {
        this.lock = lock;
    }

    protected abstract boolean isNameColumn(int column);
    protected abstract boolean isIdColumn(int column);
    protected abstract boolean isPrimaryActorsColumn(int column);
    protected abstract boolean isHumanResourcesColumn(int column);
    protected abstract boolean isTaskPoolColumn(int column);
    protected abstract boolean isIconColumn(int column);
    protected abstract boolean isSelectColumn(int column);
    protected abstract boolean isStatusColumn(int column);
    /**
     * TaskPoolColumnMode returns its name column here.
     */
    protected abstract int getPrimaryColumn();
    protected abstract int getSecondaryColumn();

    /**
     * TaskPoolColumnMode sorts the given array in place.
     */
    public abstract void sortRows(UseCaseRow[] rows, ModelContext2 project); 
    public abstract UseCaseRow[] insertPlaceholderRows(UseCaseRow[] rows, ModelContext2 project);

    public abstract String getColumnHeader(int columnIndex); 

    /**
     * Predicates are tested in a fixed order and the first match decides. The types line up with
     * getCellValue: name, ID and task pool give String; icon, select and status give Integer;
     * actor and resource columns give CellComponentSpec. An index matching no predicate gives
     * null.
     */
    public final Class getColumnType(int columnIndex)
    {
        if (isNameColumn(columnIndex) || isIdColumn(columnIndex))
        {
            return String.class;
        }
        else if (isIconColumn(columnIndex) ||
                 isSelectColumn(columnIndex) ||
                 isStatusColumn(columnIndex))
        {
            return Integer.class;
        }
        else if ( isPrimaryActorsColumn(columnIndex) ||
                  isHumanResourcesColumn(columnIndex)
                )
        {
            return CellComponentSpec.class;
        }
        else if (isTaskPoolColumn(columnIndex))
        {
           return String.class;
        }
        return null;
    }

    public final boolean canEdit(UseCaseTableModel model,
        UseCaseRow row, int columnIndex)
    {
        // Rows without a model element, such as label rows, are never editable, whatever the
        // column.
        if (row.getModelElement() == null) {
            return false;
        }

        if (isNameColumn(columnIndex))
        {
            return true;
        }
        else if (isIdColumn(columnIndex))
        {
            // Whether the ID can be edited is decided per element by IdEditPolicy.
            return (IdEditPolicy.getInstance()
                    .canEdit(row.getModelElement()));
        }
        else if (isIconColumn(columnIndex))
        {
            // This compares the table model's current mode, not this instance, so the rank cell is
            // read-only whenever the table shows resourceMode.
            return (model.getColumnMode()
                    != ColumnMode.resourceMode);
        }
        else if (isStatusColumn(columnIndex))
        {
            return true;
        }
        else if (isSelectColumn(columnIndex))
        {
            // Select and task pool cells show computed values and are read-only.
            return false;
        }
        else if ( isPrimaryActorsColumn(columnIndex))
        {
            return true;
        }
        else if (isHumanResourcesColumn(columnIndex))
        {
            return true;
        }
        else if (isTaskPoolColumn(columnIndex))
        {
            return false;
        }
        return false;
    }


    public final Object getCellValue(UseCaseTableModel model, 
        UseCaseRow row, int columnIndex)
    {
        // In a label row only two columns have values: the name column shows the label and the
        // icon column shows the rank.
        if (row.getLabel() != null) { 
            // is label row
            if (isNameColumn(columnIndex))
            {
                return row.getLabel();
            }
            else if (isIconColumn(columnIndex))
            {
                return row.getRank();
            }
            // anything else will be null value
            return null;
        } 

        // Any row without a label is assumed to hold a Document; another element type would throw
        // ClassCastException.
        Document useCase =
            (Document) row.getModelElement();
        if (isNameColumn(columnIndex))
        {
            // Converted with NameFormat.toDisplay here and back with fromDisplay in setCellValue,
            // so the two must stay inverse.
            return NameFormat.toDisplay(
                useCase.getNickname());
        }
        else if (isIdColumn(columnIndex))
        {
            return useCase.getUserID();
        }
        else if (isIconColumn(columnIndex))
        {
            return useCase.getRank();
        }
        else if (isStatusColumn(columnIndex))
        {
            return useCase.getStatus();
        }
        else if (isSelectColumn(columnIndex))
        {
            return TaskUtil.getSelectionState(useCase, model.project.getDiagramContext());
        }
        else if (isPrimaryActorsColumn(columnIndex))
        {
            // A new spec is built on each read, wrapping the primaryActors list property. Its
            // argument order puts the use case before the model, unlike HumanResourcesEditor.
            return new PrimaryActorsEditor (
                this,
                (ListProperty)
                    useCase.getModelPropertyByName("primaryActors"),
                useCase,
                model);
        }
        else if (isHumanResourcesColumn(columnIndex))
        {
            return new HumanResourcesEditor (
                this,
                (ListProperty)
                    useCase.getModelPropertyByName("humanResources"),
                model,
                useCase);
        }
        else if (isTaskPoolColumn(columnIndex))
        {
            // A task pool ID above zero is looked up through the context, with the name stored on
            // the use case as fallback; e.g. ID 3 with no name from the context gives
            // getTaskPoolName(). ID 0 or below gives an empty cell.
            int taskPoolID = useCase.getTaskPoolId();
            if (taskPoolID > 0) {
                String taskPool = context.getColumnName(taskPoolID);
                if (taskPool == null) {
                    taskPool = useCase.getTaskPoolName();
                }
                return taskPool;
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * <p>Used automatically when an attribute value is changed through GUI
     * editing.</p>
     */
    public final boolean setCellValue(UseCaseTableModel model,
            TaskListPanel context,Object value,
                          UseCaseRow row, int columnIndex)
    {
        // Label rows are rejected before any transaction is opened.
        if (row.getModelElement() == null) {
            return false;
        }

        Document useCase =
            (Document) row.getModelElement();
        if (isNameColumn(columnIndex))
        {
            // Name changes open the transaction on the whole use case; ChangeSource records the
            // model and the panel's selected items.
            EditTransaction s =
                    model.transactionSource
                        .beginEdit(useCase,
                                new ChangeSource(
                                    model,
                                    context.getSelectedItems()
                                    ));
            try
            {
                useCase.setNickname(NameFormat.fromDisplay((String) value));
                return true;
            }
            finally
            {
                s.end();
            }
        }
        else if (isIdColumn(columnIndex))
        {
            String newValue =
                (String) value;
            JTable table = model.getTable();
            // An invalid format is rejected without opening a transaction.
            if (!UserIdValidator.isValidFormat(table, newValue)) {
                return false;
            }
            // A check result of 2 rejects the value and 1 applies it; any other result falls
            // through to the final return false with no change.
            int status =
                UserIdValidator.check(table, model.project, useCase, newValue);
            if (status == 2) {
                return false;
            }
            if  (status == 1) {
                EditTransaction s =
                    model.transactionSource
                        .beginEdit(useCase.getModelPropertyByName("userID"),
                            new ChangeSource(
                                model,
                                context.getSelectedItems()
                                ));
                try
                {
                    useCase.changeUserID(newValue);
                    return true;
                }
                finally
                {
                    s.end();
                }
            }
        }
        else if (isIconColumn(columnIndex))
        {
            // Expects an Integer; any other type throws ClassCastException, and the finally block
            // still ends the transaction.
            EditTransaction s =
                model.transactionSource
                    .beginEdit(useCase.getModelPropertyByName("ucRank"),
                       new ChangeSource(
                           model,
                           context.getSelectedItems()
                           ));
            try
            {
                useCase.setRank(((Integer) value).intValue());
                return true;
            }
            finally
            {
                s.end();
            }
            
        }
        else if (isStatusColumn(columnIndex))
        {
            EditTransaction s =
                model.transactionSource
                    .beginEdit(useCase.getModelPropertyByName("status"),
                       new ChangeSource(
                           model,
                           context.getSelectedItems()
                           ));
            try
            {
                int status =
                    ((Integer) value).intValue();
                useCase.setStatus(status);
                // For status value 6 the priority list property is added to the same transaction
                // before the use case is removed, so both changes are recorded together.
                if (status == 6)
                {
                    // remove the use case from the priority list and reload
                    TaskList taskList =
                        TaskUtil.getTaskList(model.project.getDiagramContext(), false);
                    if (taskList != null)
                    {
                        s.addProperty(taskList
                            .getModelPropertyByName("useCasePriorityList"));
                        taskList.getPriorityList(true).remove(useCase);
                    }
                    // Rows are rebuilt only when isShowCompleted() is false or this is the task
                    // pool mode; otherwise the row stays as shown.
                    if (!TaskListPanel.isShowCompleted()
                            || this instanceof TaskPoolColumnMode) {
                        model.reload(new DiagramSelection(model.table));
                    }
                }
                return true;
            }
            finally
            {
                s.end();
            }
        }
        // Reached for the select, primary actors, human resources and task pool columns, and for
        // ID check results other than 1 and 2.
        return false;
    }


    /**
     * Shared singletons; canEdit and ColumnWidthTask compare against them by identity, so other
     * instances of these classes would not match.
     */
    public static final ColumnMode defaultMode = new UseCaseTaskSorter();
    public static final ColumnMode taskPoolMode = new TaskPoolColumnMode();
    public static final ColumnMode resourceMode = new UseCaseRankSorter();


}
