/*
 * Keeps a view join's from and to column references in step with each column's own list of joins
 * in that role. Each setter detaches the join from the old column before linking the new one,
 * recording undo edits only while recording is active.
 */
package app.ui;

public class ViewJoin extends ViewJoinBase
{

    /**
     * Removes this join from the old column's fromViewJoins list and adds it to the new column's
     * list, creating that list if needed; both columns are marked modified. The old list is
     * recorded before removal, fromColumn before assignFromColumn, and the new list before the
     * add. A null column only detaches.
     */
    public void setFromColumn(DbObject column)
    {
    	UndoManager undoMgr = UndoManager.getInstance();
    	boolean recording = undoMgr != null && undoMgr.isEnabled() && !undoMgr.isSuspended();
        DbObject owner = getFromColumn();
        if(owner != null)
        {
        	if(recording)
        	{
        		undoMgr.record(owner.getModelPropertyByName("fromViewJoins"));
        	}
            ViewJoinList viewJoinList = owner.getFromViewJoinList(false);
            if(viewJoinList != null)
                viewJoinList.remove(this);
            owner.modified();
            owner.r_updateTicketFromProject();
        }
    	if(recording)
    	{
    		undoMgr.record(getModelPropertyByName("fromColumn"));
    	}
        super.assignFromColumn(column);
        if(column != null)
        {
        	if(recording)
        	{
        		undoMgr.record(column.getModelPropertyByName("fromViewJoins"));
        	}
            ViewJoinList viewJoinList = column.getFromViewJoinList(true);
            viewJoinList.addViewJoin(this);
            column.modified();
            column.r_updateTicketFromProject();
        }
    }

    /**
     * Same steps as setFromColumn on the to side, using toViewJoins, the toColumn property and
     * assignToColumn.
     */
    public void setToColumn(DbObject column)
    {
    	UndoManager undoMgr = UndoManager.getInstance();
    	boolean recording = undoMgr != null && undoMgr.isEnabled() && !undoMgr.isSuspended();
        DbObject owner = getToColumn();
        if(owner != null)
        {
        	if(recording)
        	{
        		undoMgr.record(owner.getModelPropertyByName("toViewJoins"));
        	}
            ViewJoinList viewJoinList = owner.getToViewJoinList(false);
            if(viewJoinList != null)
                viewJoinList.remove(this);
            owner.modified();
            owner.r_updateTicketFromProject();
        }
    	if(recording)
    	{
    		undoMgr.record(getModelPropertyByName("toColumn"));
    	}
        super.assignToColumn(column);
        if(column != null)
        {
        	if(recording)
        	{
        		undoMgr.record(column.getModelPropertyByName("toViewJoins"));
        	}
            ViewJoinList viewJoinList = column.getToViewJoinList(true);
            viewJoinList.addViewJoin(this);
            column.modified();
            column.r_updateTicketFromProject();
        }
    }

    public ViewJoin(ViewJoinSource source)
    {
        super(source);
    }
}
