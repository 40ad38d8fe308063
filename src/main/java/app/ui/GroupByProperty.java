/*
 * Edits whether a view column is grouped, storing the flag on the column inside one undo
 * transaction.
 */
package app.ui;

public class GroupByProperty extends ViewColumnProperty
{
	//////////////////////////////////////////////////////////////
	// constructors
	//////////////////////////////////////////////////////////////

	public GroupByProperty( DbView view, ViewColumnModel column)
	{
		super( view, column);
	}

	//////////////////////////////////////////////////////////////
	// interface implementation
	//////////////////////////////////////////////////////////////

	@Override
	public String getHeader()
	{
		return Messages.getInstance().translate( "Group By");
	}

	@Override
	@SuppressWarnings( "unchecked")
	public Class getColumnClass()
	{
		return Boolean.class;
	}

	@Override
	public boolean isEditable()
	{
		ViewColumnModel column = getColumn();
		if (column != null)
		{
			String function = column.getFunction();
			// Grouping is offered only for a column bound to a table column with no function.
			// FunctionProperty mirrors this by refusing edits once the column is grouped, so the
			// two settings cannot both be made through these cells.
			return column.getColumn() != null
				&& (function == null || function.length() == 0)
			;
		}
		return false;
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
		if ( column != null)
		{
			if (isRecording) {
				undoManager.addEdit( column.getModelPropertyByName( "groupBy"));
			}
			// The value must be a Boolean, or the cast fails.
			column.setGroupBy( ((Boolean)value).booleanValue());
		}

		undoTransaction.end();
	}

	@Override
	public Object getValue()
	{
		ViewColumnModel column = getColumn();
		return column != null
			? new Boolean( column.isGroupBy())
			: null;
	}
}
