/*
 * Models the sort-by of a view: it holds a back-pointer to its owning DbView and owns a list of
 * sort-by columns. changeView and the column add and remove methods keep both sides of each link
 * in step, recording undo edits while recording is active. The static create and delete helpers
 * are built on them, and r_postLoad restores the columns' back-pointers after loading.
 */
package app.ui;

public class ViewSortBy extends ViewSortByBase
{
    public static final String VIEW_PROPERTY = "view";
    /**
     * Kept in step by changeView and DbView.setViewSortBy; setView alone does not touch the view's
     * own link.
     */
    private DbView view;

    /**
     * Fires the view property change only when the value differs by identity.
     */
    public void setView(DbView value)
    {
        if(view != value)
        {
            DbView oldValue = view;
            view = value;
            firePropertyChange(VIEW_PROPERTY, oldValue, value);
        }
    }

    public DbView getView()
    {
        return view;
    }

    /**
     * The old owner drops its link through linkSortBy(null), then this back-pointer is set, then
     * newView links to this; each side's property is recorded before it changes. A null newView
     * only detaches.
     */
    public void changeView(DbView newView)
    {
    	UndoManager undoMgr = UndoManager.getInstance();
    	boolean recording = undoMgr != null && undoMgr.isEnabled() && !undoMgr.isSuspended();
        DbView owner = getView();
        if(owner != null)
        {
        	if(recording)
        	{
        		undoMgr.record(owner.getModelPropertyByName("viewSortBy"));
        	}
            owner.linkSortBy(null);
        }
    	if(recording)
    	{
    		undoMgr.record(new ViewSortByUndo(this));
    	}
        setView(newView);
        if(newView != null)
        {
        	if(recording)
        	{
        		undoMgr.record(newView.getModelPropertyByName("viewSortBy"));
        	}
            newView.linkSortBy(this);
        }
    }

    /**
     * Creates the list if needed, then follows the same record, add, modified, record,
     * back-pointer order as DbView.addViewTable.
     */
    public void addViewSortByColumn(ViewSortByColumn viewSortByColumn)
    {
        UndoManager undoMgr = UndoManager.getInstance();
        boolean recording = undoMgr != null && undoMgr.isEnabled() && !undoMgr.isSuspended();
    	if(recording)
    	{
    		undoMgr.record(getModelPropertyByName("viewSortByColumns"));
    	}
        ViewSortByColumnList viewSortByColumnList = getViewSortByColumnList(true);
        viewSortByColumnList.addViewSortByColumn(viewSortByColumn);
        modified();
        r_updateTicketFromProject();
    	if(recording)
    	{
    		undoMgr.record(new ViewSortByColumnUndo(viewSortByColumn));
    	}
        viewSortByColumn.setSortBy(this);
    }

    /**
     * If no column list exists nothing is removed, but the sort-by is still marked modified and
     * the column's back-pointer is still cleared.
     */
    public void removeViewSortByColumn(ViewSortByColumn oldColumn)
    {
        UndoManager undoMgr = UndoManager.getInstance();
        boolean recording = undoMgr != null && undoMgr.isEnabled() && !undoMgr.isSuspended();
    	if(recording)
    	{
    		undoMgr.record(getModelPropertyByName("viewSortByColumns"));
    	}
        ViewSortByColumnList viewSortByColumnList = getViewSortByColumnList(false);
        if(viewSortByColumnList != null)
            viewSortByColumnList.remove(oldColumn);
        modified();
        r_updateTicketFromProject();
    	if(recording)
    	{
    		undoMgr.record(new ViewSortByColumnUndo(oldColumn));
    	}
        oldColumn.setSortBy(null);
    }

    public static boolean isEmptySortBy(ViewSortBy viewSortBy)
    {
        ViewSortByColumnList viewSortByColumnList = viewSortBy.getViewSortByColumnList(false);
        return viewSortByColumnList == null || viewSortByColumnList.isEmpty();
    }

    /**
     * The AddElementEdit is recorded after the new element is attached to view.
     */
    public static ViewSortBy createViewSortBy(ModelContext3 context, DbView view)
    {
        UndoManager undoMgr = UndoManager.getInstance();
        boolean recording = undoMgr != null && undoMgr.isEnabled() && !undoMgr.isSuspended();
        ViewSortBy newSortBy = (ViewSortBy) context.createElement("DBViewSortBy");
        newSortBy.changeView(view);
    	if(recording)
    	{
    		undoMgr.record(new AddElementEdit(newSortBy, true));
    	}
        return newSortBy;
    }

    /**
     * Detaches from the view, removes each column, records the deletion, then deletes. The columns
     * are copied into an array first so removing them does not disturb the loop.
     */
    public static void deleteViewSortBy(ViewSortBy sortBy)
    {
        UndoManager undoMgr = UndoManager.getInstance();
        boolean recording = undoMgr != null && undoMgr.isEnabled() && !undoMgr.isSuspended();
        sortBy.changeView(null);
        ViewSortByColumnList viewSortByColumnList = sortBy.getViewSortByColumnList(false);
        if(viewSortByColumnList != null)
        {
            ViewSortByColumn viewSortByColumns[] = viewSortByColumnList.toViewSortByColumnArray();
            if(viewSortByColumns != null)
            {
                ViewSortByColumn columnArray[] = viewSortByColumns;
                int i = 0;
                for(int j = columnArray.length; i < j; i++)
                {
                    ViewSortByColumn viewSortByColumn = columnArray[i];
                    sortBy.removeViewSortByColumn(viewSortByColumn);
                }
            }
        }
    	if(recording)
    	{
    		undoMgr.record(new AddElementEdit(sortBy, false));
    	}
        sortBy.delete(null);
    }

    public ViewSortBy(ViewElementSource source)
    {
        super(source);
    }
    
    @Override
    protected void r_postLoad(LoadContext context) {
        super.r_postLoad(context);
        linkSortByColumns(false);
    }
    
    /**
     * With all true each column also relinks its view column.
     */
    public void linkSortByColumns(boolean all) {
        ViewSortByColumnList viewSortByColumnList = getViewSortByColumnList(false);
        if(viewSortByColumnList != null) {
            ViewSortByColumn viewSortByColumns[] = viewSortByColumnList.toViewSortByColumnArray();
            if(viewSortByColumns!=null) {
                for(int i = 0; i < viewSortByColumns.length; i++) {
                    viewSortByColumns[i].setSortBy(this);
                    if(all)
                        viewSortByColumns[i].linkToColumn(all);
                }
            }
        }
    }
}
