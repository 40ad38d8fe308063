/*
 * Exposes a view column's alias as an editable text cell, reading it from the column and writing
 * it inside one undo transaction. Writes keep any two columns of the view from sharing an output
 * name by checking the set of the other columns' names.
 */
package app.ui;

import java.util.HashSet;

public class AliasProperty extends ViewColumnProperty
{
	//////////////////////////////////////////////////////////////
	// constructors
	//////////////////////////////////////////////////////////////

	public AliasProperty( DbView view, ViewColumnModel column)
	{
		super( view, column);
	}

	//////////////////////////////////////////////////////////////
	// interface implementation
	//////////////////////////////////////////////////////////////

	@Override
	public String getHeader()
	{
		return Messages.getInstance().translate( "Alias");
	}

	@Override
	@SuppressWarnings( "unchecked")
	public Class getColumnClass()
	{
		return String.class;
	}

	@Override
	public boolean isEditable()
	{
		ViewColumnModel column = getColumn();
		// An alias can be edited only when the view column is bound to a table column.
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
			HashSet columnNames = view.getOtherColumnNames( column);
			String alias = (String) value;
			// A blank alias clears the stored one only when the column has no function and its
			// table column's name does not clash with another column. Otherwise the alias is kept,
			// because it is what keeps the name unique.
			if (alias == null || alias.trim().length() == 0)
			{
				String function = column.getFunction();
				if (function == null || function.length() == 0)
				{
					DbColumn tableColumn = column.getColumn();
					if (tableColumn == null || !columnNames.contains( tableColumn.getName()))
					{
						if ( isRecording) {
							undoManager.addEdit( column.getModelPropertyByName( "alias"));
						}
						column.setAlias( (String)null);
					}
				}
			}
			else if ( !columnNames.contains( alias))
			{
				if ( isRecording) {
					undoManager.addEdit( column.getModelPropertyByName( "alias"));
				}
				column.setAlias( alias);
			}
		}

		undoTransaction.end();
	}

	@Override
	public Object getValue()
	{
		ViewColumnModel column = getColumn();
		return column != null ? column.getAlias() : null;
	}
}
