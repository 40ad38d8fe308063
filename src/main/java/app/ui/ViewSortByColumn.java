/*
 * Models one column of a view's sort-by and keeps two links in step: with its ViewSortBy, whose
 * column list holds it, and with a ViewColumnModel that points back to it. Each setter detaches
 * the old partner before linking the new one, recording undo edits while recording is active. The
 * static helpers create or delete an element through those setters, and linkToColumn restores the
 * view column's pointer after loading.
 */
package app.ui;

public class ViewSortByColumn extends ViewSortByColumnBase
{
    public static final String VIEW_SORT_BY_PROPERTY = "viewSortBy";
    private ViewSortBy sortBy;

    /**
     * Clears the old view column's pointer to this element, records the viewColumn property, links
     * the new column and points it back here; both columns are marked modified. A null argument
     * only detaches.
     */
    public void setViewColumn(ViewColumnModel viewColumn)
    {
    	UndoManager undoMgr = UndoManager.getInstance();
    	boolean recording = undoMgr != null && undoMgr.isEnabled() && !undoMgr.isSuspended();
        ViewColumnModel owner = getViewColumn();
        if(owner != null)
        {
        	if(recording)
        	{
        		undoMgr.record(new ViewColumnSortByUndo(owner));
        	}
            owner.setViewSortByColumn(null);
            owner.modified();
            owner.r_updateTicketFromProject();
        }
    	if(recording)
    	{
    		undoMgr.record(getModelPropertyByName("viewColumn"));
    	}
        linkViewColumn(viewColumn);
        if(viewColumn != null)
        {
        	if(recording)
        	{
        		undoMgr.record(new ViewColumnSortByUndo(viewColumn));
        	}
            viewColumn.setViewSortByColumn(this);
            viewColumn.modified();
            viewColumn.r_updateTicketFromProject();
        }
    }

    /**
     * Changes only the back-pointer, firing viewSortBy only when the value differs by identity;
     * changeSortBy also moves list membership.
     */
    public void setSortBy(ViewSortBy value)
    {
        if(sortBy != value)
        {
            ViewSortBy oldValue = sortBy;
            sortBy = value;
            firePropertyChange(VIEW_SORT_BY_PROPERTY, oldValue, value);
        }
    }

    public ViewSortBy getSortBy()
    {
        return sortBy;
    }

    /**
     * Removes this from the old sort-by's list and adds it to the new one's, creating that list if
     * needed, with the back-pointer set between the two.
     */
    public void changeSortBy(ViewSortBy newSortBy)
    {
    	UndoManager undoMgr = UndoManager.getInstance();
    	boolean recording = undoMgr != null && undoMgr.isEnabled() && !undoMgr.isSuspended();
        ViewSortBy owner = getSortBy();
        if(owner != null)
        {
        	if(recording)
        	{
        		undoMgr.record(owner.getModelPropertyByName("viewSortByColumns"));
        	}
            ViewSortByColumnList sortByColumnList = owner.getViewSortByColumnList(false);
            if(sortByColumnList != null)
                sortByColumnList.remove(this);
            owner.modified();
            owner.r_updateTicketFromProject();
        }
    	if(recording)
    	{
    		undoMgr.record(new ViewSortByColumnUndo(this));
    	}
        setSortBy(newSortBy);
        if(newSortBy != null)
        {
        	if(recording)
        	{
        		undoMgr.record(newSortBy.getModelPropertyByName("viewSortByColumns"));
        	}
            ViewSortByColumnList sortByColumnList = newSortBy.getViewSortByColumnList(true);
            sortByColumnList.addViewSortByColumn(this);
            newSortBy.modified();
            newSortBy.r_updateTicketFromProject();
        }
    }

    /**
     * Attaches to the sort-by first, then to the view column, and records the AddElementEdit last.
     */
    public static ViewSortByColumn createViewSortByColumn(ModelContext3 context, ViewSortBy sortBy, ViewColumnModel viewColumn)
    {
    	UndoManager undoMgr = UndoManager.getInstance();
    	boolean recording = undoMgr != null && undoMgr.isEnabled() && !undoMgr.isSuspended();
        ViewSortByColumn newSortByColumn = (ViewSortByColumn) context.createElement("DBViewSortByColumn");
        newSortByColumn.changeSortBy(sortBy);
        newSortByColumn.setViewColumn(viewColumn);
    	if(recording)
    	{
    		undoMgr.record(new AddElementEdit(newSortByColumn, true));
    	}
        return newSortByColumn;
    }

    /**
     * Detaches from both partners before recording and deleting.
     */
    public static void deleteViewSortByColumn(ViewSortByColumn sortByColumn)
    {
    	UndoManager undoMgr = UndoManager.getInstance();
    	boolean recording = undoMgr != null && undoMgr.isEnabled() && !undoMgr.isSuspended();
        sortByColumn.changeSortBy(null);
        sortByColumn.setViewColumn(null);
    	if(recording)
    	{
    		undoMgr.record(new AddElementEdit(sortByColumn, false));
    	}
        sortByColumn.delete(null);
    }

    public ViewSortByColumn(ViewElementSource source)
    {
        super(source);
    }
    
    @Override
    protected void r_postLoad(LoadContext context) {
        super.r_postLoad(context);
        linkToColumn(false);
    }
    
    /**
     * The all argument has no effect here.
     */
    public void linkToColumn(boolean all) {
        ViewColumnModel linked = getViewColumn(); 
        if(linked != null) {
            linked.setViewSortByColumn(this);
        }
    }
}
