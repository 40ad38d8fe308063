package app.ui;

import java.util.ArrayList;
import java.util.Collection;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

/**
 * Table model for the use case table. Column layout, headers, editing rules and row order all come
 * from the current ColumnMode in tableHost, so swapping the mode changes the whole table.
 */
public class UseCaseTableModel extends AbstractTableModel implements ModelChangeListener {

    ColumnMode tableHost;

    /**
     * <p>The sorted array of <code>UseCaseRow</code> objects.</p>
     */
    private UseCaseRow[] rows;

    /* true if cells in this table can be edited */
    private final boolean editable;
    private final ItemSource permissions;

    final TaskListPanel context;
    final ModelContext2 project;
    final AbstractEditorBase transactionSource;
    JTable table;

    public void setTable(JTable table)
    {
        this.table = table;
    }

    /**
     * Creates a new <code>UseCaseTableModel</code> instance.
     *
     * @param context a <code>TaskListPanel</code> value
     * @param project a <code>ModelContext2</code> value
     */
    public UseCaseTableModel(boolean editable,
                             ItemSource permissions,
                             TaskListPanel context,
                             final ModelContext2 project,
                             final AbstractEditorBase editor,
                             ColumnMode tableHost,
                             UseCaseTableCallbacks callbackContext)
    {
        this.tableHost = tableHost;
        this.editable = editable;
        this.permissions = permissions;
        this.context = context;
        this.project = project;
        this.transactionSource = editor;

        // The three column modes are shared static instances, so every new model re-points their
        // lock and callback context to its own editor; the last model constructed wins for all of
        // them.
        ColumnMode.resourceMode.setLock(editor);
        ColumnMode.taskPoolMode.setLock(editor);
        ColumnMode.defaultMode.setLock(editor);
        ColumnMode.resourceMode.setContext(callbackContext);
        ColumnMode.taskPoolMode.setContext(callbackContext);
        ColumnMode.defaultMode.setContext(callbackContext);
    }


    public void setColumnMode(ColumnMode columnMode, JTable table)
    {
        // Switching to the mode already in use does nothing; otherwise the rows are rebuilt and
        // the view scrolls back to the current selection.
        if (tableHost == columnMode) return;
        tableHost = columnMode;
        DiagramSelection selection = new DiagramSelection(table);
        selection.setScrollToSelection(true);
        reload(selection);
    }

    public ColumnMode getColumnMode()
    {
        return tableHost;
    }

    public boolean isNameColumn(int column) {
        return tableHost.isNameColumn(column);
    }

    public boolean isPrimaryActorsColumn(int column) {
        return tableHost.isPrimaryActorsColumn(column);
    }

    public boolean isHumanResourcesColumn(int column) {
        return tableHost.isHumanResourcesColumn(column);
    }

    public boolean isIdColumn(int column) {
        return tableHost.isIdColumn(column);
    }

    public boolean isIconColumn(int column) {
        return tableHost.isIconColumn(column);
    }

    public boolean isSelectColumn(int column) {
        return tableHost.isSelectColumn(column);
    }

    public boolean isStatusColumn(int column) {
        return tableHost.isStatusColumn(column);
    }

    public int getSortColumn() {
        return tableHost.getPrimaryColumn();
    }


    /**
     * Mode used for the last rebuild; a mismatch with tableHost forces a full rebuild even when
     * the use case list is unchanged.
     */
    private ColumnMode lastColumnMode = null; 

    /**
     * <p>Reloads the use cases and rebuilds the rows when they changed.</p>
     */
    public synchronized void reload(DiagramSelection selection)
    {
        JTable table = selection.getTable();

        boolean refreshRequired = false;

        // A stored model root that no longer resolves to an element is dropped, so the query falls
        // back to all use cases in the project.
        String modelRootID = SessionHolder.of(project).getSettings().getModelRootId();
        if ((modelRootID != null) && (project.getDiagramContext().getElementById(modelRootID) == null)) {
            modelRootID = null;
        }
        QueryResult[] allUseCases = (modelRootID == null) ?
            ElementQuery.findByType(new String []{ "UseCase" }, project, false)
            : ElementQuery.findByTypeUnder(new String []{ "UseCase" }, project, modelRootID, false);
        Collection useCases = new ArrayList();
        for (QueryResult allUseCase : allUseCases) {
            MetaModelElement metaModelElement =
                allUseCase.node.getMetaModelElement();
            if (metaModelElement != null) {
                useCases.add(metaModelElement);
            }
        }


        Collection filteredUseCases = new ArrayList();
        // While an undo is in progress the task list is left alone, so undoing a status change
        // does not also edit the priority list.
        final boolean undoActive = (UndoManager.getInstance() != null)
                && UndoManager.getInstance().isApplying();
        for (MetaModelElement useCase : (Collection<MetaModelElement>) useCases) {
            Document caseObject = (Document) useCase;
            filteredUseCases.add(caseObject);

            // Each use case with status 6 is taken out of the priority list whenever the table
            // reloads.
            if (!undoActive && (caseObject.getStatus() == 6)) {
                final TaskList taskList =
                    TaskUtil.getTaskList(project.getDiagramContext(), false);
                if (taskList != null) {
                    /* status 6: remove from the task list */
                    taskList.getPriorityList(true)
                        .remove(useCase);
                }
            }
        }
        // Status 6 rows are hidden unless the selection is multi-select; see filterHidden.
        Document [] allDomainModelUseCases =
               filterHidden(
                      (Document [])
                           filteredUseCases.toArray(
                                  new Document[filteredUseCases.size()]),
                      selection.isMultiSelect());

        // The current use cases are read from the rows, skipping placeholder rows that have no
        // model element, so the order-sensitive comparison below matches the freshly queried list.
        Document [] currentModelUseCases = getUseCases();

        // Same length and same elements in the same order means no rebuild; any difference in
        // count or position forces one.
        if (allDomainModelUseCases.length == currentModelUseCases.length) {
            for (int i = 0, count = allDomainModelUseCases.length;
                    i < count; i++) {
                if (!allDomainModelUseCases[i].equals(
                        currentModelUseCases[i])) {
                    refreshRequired = true;
                    break;
                }
            }
        } else {
            refreshRequired = true;
        }

        // also refresh if the use case list is empty or the column mode changed
        if (refreshRequired || allDomainModelUseCases.length == 0
                || (lastColumnMode != tableHost) ) {
            // insert new use cases into model
            int rowCount = (allDomainModelUseCases == null) ?
                0 : allDomainModelUseCases.length;
            // One row per use case; placeholder rows are added afterwards by the column mode.
            UseCaseRow [] newRows = new UseCaseRow[rowCount];
            for (int row = 0; row < rowCount; row++) {
                Document nsObject =
                    allDomainModelUseCases[row];
                UseCaseRow useCaseRow = new UseCaseRow(nsObject);
                newRows[row] = useCaseRow;
            }

            // Built before rows is replaced, so it records the selection against the old table and
            // can map it onto the new rows.
            SelectionSynchronizer synchronizer =
                new SelectionSynchronizer(
                        selection.getElements(),
                        selection.isSelectable(),
                        newRows,
                        tableHost);
    
            // The mode sorts the rows and may add placeholder rows, so rows can be longer than
            // newRows.
            rows = tableHost.insertPlaceholderRows(newRows, project);
            // A structure change also rebuilds the columns, which a mode switch needs; otherwise
            // only the data is refreshed.
            if (selection.isScrollToSelection()) {
                fireTableStructureChanged();
            } else {
                fireTableDataChanged();
            }
            // The selection is restored after the fire call, because firing the change clears the
            // table selection.
            synchronizer.restoreSelection(table, rows);
            if (selection.isScrollToSelection())
            {
                // Deferred so the widths are applied after the columns from the structure change
                // exist.
                SwingUtilities.invokeLater(new ColumnWidthTask(
                        this,
                        table));
            }
        }
    }



    /* Removes use cases with status 6 from 'useCases' unless the flag is set */
    private Document[] filterHidden(
             Document[] useCases, boolean multiSelect) {
        // When not multi-select, use cases with status 6 are dropped; the input array itself is
        // never changed.
        if (!multiSelect) {
            Collection localUseCases = new ArrayList();
            final int useCaseCount = useCases.length;
            for (int i = 0; i < useCaseCount; i++) {
                    final Document useCase = useCases[i];
                    if (useCase.getStatus() != 6) {
                        localUseCases.add(useCase);
                    }
            }
            useCases = (Document[]) localUseCases.toArray(
                        new Document[localUseCases.size()]);
        }
        return useCases;
    }


    /**
     * <p>Removes all rows from the use case table model.</p>
     */
    public void clearRows()
    {
        rows = null;
        fireTableDataChanged();
    }

    /**
     * Returns the use cases in row order, with placeholder rows left out; empty when there are no
     * rows.
     */
    public synchronized Document[] getUseCases()
    {
        Collection useCases = new ArrayList();
        if (rows != null)
        {
            for (UseCaseRow row : rows) {
                Document useCase =
                    (Document) row.getModelElement();
                if (useCase != null) {
                    useCases.add( useCase );
                }
            }
        }
        return (Document[]) useCases.toArray(
                new Document[useCases.size()]);
    }


    /**
     * <p>Getter method for this model's <code>UseCaseRow</code>
     * at the specified row index.</p>
     *
     * @param rowIndex int
     * @return UseCaseRow
     */
    public UseCaseRow getRow(int rowIndex)
    {
        return rows[rowIndex];
    }

    /**
     * <p>Returns the index of the row for the given use case.</p>
     *
     * @param element MetaModelElement
     * @return int
     */
    public int indexOfUseCase(MetaModelElement element) {
        if (rows != null) {
            // Compares by identity and returns the last matching index, or -1 if none or no rows
            // are loaded.
            for (int i = rows.length - 1; i >= 0; i--) {
                UseCaseRow row = rows[i];
                if (row.getModelElement() == element) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * <p>Returns the number of rows that there will be in the table.</p>
     *
     * @return int
     */
    public int getRowCount()
    {
        return (rows == null) ? 0 : (rows.length);
    }

    /**
     * <p>Returns the number of columns in the model. A
     * <code>JTable</code> uses this method to determine
     * how many columns it should create and display by default.</p>
     *
     * @return int
     */
    public int getColumnCount()
    {
        return tableHost.columnCount;
    }

    /**
     * <p>Returns the name of each column.</p>
     *
     * @param columnIndex int
     * @return a <code>String</code> value
     */
    @Override
    public String getColumnName(int columnIndex)
    {
        return tableHost.getColumnHeader(columnIndex);
    }


    /**
     * <p>Returns the most specific superclass for all the cell values in the
     * column.  This is used by the <code>JTable</code> to set up a
     * default renderer and editor for the column.</p>
     *
     * @param columnIndex int
     * @return a <code>Class</code> value
     */
    @Override
    public Class getColumnClass(int columnIndex)
    {
        return tableHost.getColumnType(columnIndex);
    }

    /**
     * <p>Returns true if a cell in a column is editable.</p>
     *
     * @param rowIndex int
     * @param columnIndex int
     * @return boolean
     */
    @Override
    public boolean isCellEditable(int rowIndex,
                                  int columnIndex)
    {
        // A read-only model never allows edits, whatever the column mode says.
        if (!editable) {
            return false;
        }

        UseCaseRow row = getRow(rowIndex);
        return tableHost.canEdit(this, row, columnIndex);
    }

    /**
     * <p>Returns an attribute value for the cell at the specified coordinates.</p>
     *
     * @param rowIndex int
     * @param columnIndex int
     * @return Object
     */
    public Object getValueAt(int rowIndex, int columnIndex)
    {
        UseCaseRow row = getRow(rowIndex);
        return tableHost.getCellValue(this, row, columnIndex);
    }

    /**
     * <p>Called when an attribute value changes.</p>
     *
     * @param value Object
     * @param rowIndex int
     * @param columnIndex int
     */
    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex)
    {
        if (!editable)
        {
            // ignore events on static table
            return;
        }

        if (!permissions.canModify())
        {
            return;
        }

        // Guards against an edit arriving for a row index that a reload has since removed.
        if (rowIndex >= rows.length)
        {
            return;
        }

        UseCaseRow row = getRow(rowIndex);

        if (tableHost.setCellValue(this, context, value, row, columnIndex))
        {
            fireTableCellUpdated(rowIndex, columnIndex);
            // A name change can change the sort order, so the rows are re-sorted and the edited
            // row is selected again.
            if (tableHost.isNameColumn(columnIndex)) {
                selectCell(row, columnIndex);
            }
        }
    }


    /**
     * If no row matches, selectCell is still called with null, which re-sorts without changing the
     * selection. Throws if no rows are loaded.
     */
    public void selectRowFor(MetaModelElement element, int column) {
        UseCaseRow row = null;
        for (UseCaseRow r : rows) {
            if (r.getModelElement() == element) {
                row = r;
            }
        }
        selectCell(row, column);
    }


    /* sorts the rows, selects the column and restores the row selection */
    public void selectCell(UseCaseRow row, int column) {
        // Sorts rows in place without firing a model event.
        tableHost.sortRows(rows, project);
        if (row != null) {
            // now set the selection
            int columnView = table.convertColumnIndexToView(column);
            table.getColumnModel().getSelectionModel()
               .setSelectionInterval(columnView, columnView);
           new SelectionSynchronizer(
               new MetaModelElement[] { row.getModelElement() },
               true,
               rows,
               tableHost).restoreSelection(table, rows);
        }
    }

    final JTable getTable() {
        return table;
    }


    /**
     * <p>Refresh use cases and restore the given selection.</p>
     */
    public final void onChange(Object o,
                                     boolean scrollToSelection)
    {
        JTable table = getTable();

        // Cancel editing (if any) before refreshing.
        if (table.isEditing() && table.getCellEditor() != null) {
            table.getCellEditor().cancelCellEditing();
        }

        reload(new DiagramSelection(table));

        if (null == o) {
             return;
        }
        if (!(o instanceof MetaModelElement[])) {
             return;
        }
        MetaModelElement[] selectedUseCases =
            (MetaModelElement[]) o;
        int useCaseCount =
            selectedUseCases.length;
        // When o lists elements, the restored selection is cleared and replaced with exactly their
        // rows; elements with no row are skipped.
        table.clearSelection();
        UseCaseRow[] useCaseRows =
            rows;
        int rowCount =
            useCaseRows == null ? 0 : useCaseRows.length;
        for (int i = 0; i < useCaseCount;
                i++) {
            MetaModelElement useCase =
                selectedUseCases[i];

            for (int j = 0;
                    j < rowCount;
                    j++) {
                if ((useCaseRows[j].getModelElement() != null) &&
                        (useCaseRows[j].getModelElement()
                         .equals(useCase)
                         )) {
                    table.getSelectionModel().addSelectionInterval(j, j);
                    break;
                }
            }
        }
    }



}
