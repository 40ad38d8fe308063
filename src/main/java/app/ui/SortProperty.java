/*
 * Sets or removes the sort direction of a view column inside one undo transaction. The view's sort
 * and the column's sort entry are created when first needed and deleted again once they are no
 * longer needed.
 */
package app.ui;

public class SortProperty extends ViewColumnProperty
{
	//////////////////////////////////////////////////////////////
	// constructors
	//////////////////////////////////////////////////////////////

	public SortProperty( DbView view, ViewColumnModel column)
	{
		super( view, column);
	}

	//////////////////////////////////////////////////////////////
	// interface implementation
	//////////////////////////////////////////////////////////////

	@Override
	public String getHeader()
	{
		return Messages.getInstance().translate( "Sort");
	}

	@Override
	@SuppressWarnings( "unchecked")
	public Class getColumnClass()
	{
		return SortValue.class;
	}

	@Override
	public boolean isEditable()
	{
		ViewColumnModel column = getColumn();
		return column != null && column.getColumn() != null;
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

		DbView view = getView();
		ViewColumnModel column = getColumn();
		if ( column != null)
		{
			// ASCENDING maps to sort type 0 and DESCENDING to 1. Any other value means no sort,
			// such as the empty string ColumnProperty passes when it unbinds a column.
			Integer type =
				ASCENDING.equals( value)
				? new Integer( 0)
				: DESCENDING.equals( value)
				? new Integer( 1)
				: null
			;
			if (type != null)
			{
				ModelContext3 modelContext = view.getModelRepository();
				ViewSortBy viewSortBy = view.getSortBy();
				// The first sorted column of a view creates the view's sort, and the column's
				// entry is added to it only once.
				if (viewSortBy == null) {
					viewSortBy = ViewSortBy.createViewSortBy( modelContext, view);
				}
				ViewSortByColumn sortByColumn = column.getSortByColumn();
				if (sortByColumn == null) {
					sortByColumn = ViewSortByColumn.createViewSortByColumn( modelContext, viewSortBy, column);
				}

				if (isRecording) {
					undoManager.addEdit( sortByColumn.getModelPropertyByName( "sortType"));
				}
				sortByColumn.setSortType( type.intValue());
			}
			else
			{
				ViewSortByColumn sortByColumn = column.getSortByColumn();
				if (sortByColumn != null) {
					ViewSortByColumn.deleteViewSortByColumn( sortByColumn);
				}
				ViewSortBy sortBy = view.getSortBy();
				// Removing the last sort entry also deletes the view's sort, which is now empty.
				if (sortBy != null && ViewSortBy.isEmptySortBy( sortBy)) {
					ViewSortBy.deleteViewSortBy( sortBy);
				}
			}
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
			if (sortByColumn != null) {
				return 0 == sortByColumn.getSortType() ? ASCENDING : DESCENDING;
			}
		}
		// An unsorted column reads as the empty string, which setValue takes as a request to
		// remove the sort.
		return "";
	}
}
