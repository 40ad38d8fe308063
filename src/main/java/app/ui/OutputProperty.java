/*
 * Edits whether a view column appears in the view's output, storing the flag on the column inside
 * one undo transaction.
 */
package app.ui;

public class OutputProperty extends ViewColumnProperty
{
	//////////////////////////////////////////////////////////////
	// constructors
	//////////////////////////////////////////////////////////////

	public OutputProperty( DbView view, ViewColumnModel column)
	{
		super( view, column);
	}

	//////////////////////////////////////////////////////////////
	// interface implementation
	//////////////////////////////////////////////////////////////

	@Override
	public String getHeader()
	{
		return Messages.getInstance().translate( "Output");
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
		// Unlike most of the column properties, output can be toggled even when no table column is
		// bound.
		return true;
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
			if (isRecording) {
				undoManager.addEdit( column.getModelPropertyByName( "output"));
			}
			// The value must be a Boolean, as getValue returns. ColumnProperty also sets this flag
			// to true for each column it adds.
			column.setOutput( ((Boolean)value).booleanValue());
		}

		undoTransaction.end();
	}

	@Override
	public Object getValue()
	{
		ViewColumnModel column = getColumn();
		return column != null
			? new Boolean( column.isOutput())
			: null;
	}
}
