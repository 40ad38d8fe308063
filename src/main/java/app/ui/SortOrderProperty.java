/*
 * Shows and edits a view column's position in the view's sort list as a number starting at 1. A
 * change moves the column's sort entry within that list inside one undo transaction.
 */
package app.ui;

public class SortOrderProperty extends ViewColumnProperty
{
	//////////////////////////////////////////////////////////////
	// constructors
	//////////////////////////////////////////////////////////////

	public SortOrderProperty( DbView viewer, ViewColumnModel column)
	{
		super( viewer, column);
	}

	//////////////////////////////////////////////////////////////
	// interface implementation
	//////////////////////////////////////////////////////////////

	@Override
	public String getHeader()
	{
		return Messages.getInstance().translate( "Sort Order");
	}

	@Override
	@SuppressWarnings( "unchecked")
	public Class getColumnClass()
	{
		return SortOrderValue.class;
	}

	@Override
	public boolean isEditable()
	{
		ViewColumnModel column = getColumn();
		// Only a column that already has a sort entry has a position to change.
		return column != null
			&& column.getColumn() != null
			&& column.getSortByColumn() != null;
	}

	@Override
	public void setValue( Object value)
	{
		UndoTransaction undoTransaction = new UndoTransaction();
		undoTransaction.begin( 0);

		UndoManager undoManager = UndoManager.getInstance();
		boolean isRecording
			= undoManager != null && undoManager.isRecording()
			  && !undoManager.isApplying();

		ViewColumnModel column = getColumn();
		if (column != null)
		{
			ViewSortByColumn sortByColumn = column.getSortByColumn();
			ViewSortBy sortBy = sortByColumn.getSortBy();

			if (isRecording) {
				undoManager.addEdit( sortBy.getModelPropertyByName( "viewSortByColumns"));
			}

			ViewSortByColumnList sortByColumnList = sortBy.getViewSortByColumnList( false);
			// The 1-based value is turned into a list index, so entering 1 moves the entry to
			// index 0, the front of the sort order.
			sortByColumnList.moveViewSortByColumnToIndex(
				sortByColumn,
				((Integer)value).intValue()-1
			);
			// After the move, a change event with a null old value is fired for the whole list, so
			// listeners see the new order.
			sortBy.firePropertyChange( "viewSortByColumns", null, sortByColumnList);
		}

		undoTransaction.end();
	}

	@Override
	public Object getValue()
	{
		ViewColumnModel column = getColumn();
		if (column != null)
		{
			ViewSortByColumn sortByColumn = column.getSortByColumn();
			if (sortByColumn != null)
			{
				ViewSortBy sortBy = sortByColumn.getSortBy();
				if (sortBy != null)
				{
					ViewSortByColumnList sortByColumns = sortBy.getViewSortByColumnList( false);
					if (sortByColumns != null) {
						// The list index is shown counting from 1, so index 0 is displayed as 1.
						return new Integer( sortByColumns.indexOfViewSortByColumn( sortByColumn)+1);
					}
				}
			}
		}
		return null;
	}
}
