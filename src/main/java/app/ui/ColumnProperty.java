/*
 * Edits which table column a view column shows, and adds or removes view columns, wrapping each
 * change in one undo transaction. A qualified value adds a new output column, and an unqualified
 * one rebinds the current column. Any other value, including null, deletes the current column.
 */
package app.ui;

import java.util.HashSet;

public class ColumnProperty extends ViewColumnProperty
{
	//////////////////////////////////////////////////////////////
	// constructors
	//////////////////////////////////////////////////////////////

	public ColumnProperty( DbView view, ViewColumnModel column)
	{
		super( view, column);
	}

	//////////////////////////////////////////////////////////////
	// interface implementation
	//////////////////////////////////////////////////////////////

	@Override
	public String getHeader()
	{
		return Messages.getInstance().translate( "Column");
	}

	@Override
	@SuppressWarnings( "unchecked")
	public Class getColumnClass()
	{
		return ColumnValue.class;
	}

	@Override
	public boolean isEditable()
	{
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

		if (value instanceof ColumnValue)
		{
			ColumnValue columnValue = (ColumnValue) value;
			DbView view = getView();
			if (columnValue.isQualified())
			{
				ViewTable table = columnValue.getViewTable();
				ModelContext3 modelContext = view.getModelRepository();
				DbColumn column = columnValue.getColumn();
				ViewColumnModel viewColumn = ViewColumnModel.createViewColumn( modelContext, view, table, column);
				if (column != null)
				{
					String columnName = column.getName();
					HashSet columnNames = view.getOtherColumnNames( viewColumn);
					if (columnNames.contains( columnName))
					{
						int index = 1;
						while (columnNames.contains( columnName + ++index));
						String alias = columnName + index;
						if (isRecording) {
							undoManager.addEdit( viewColumn.getModelPropertyByName( "alias"));
						}
						viewColumn.setAlias( alias);
					}
				}
				if (isRecording) {
					undoManager.addEdit( viewColumn.getModelPropertyByName( "output"));
				}
				viewColumn.setOutput( true);
			}
			else
			{
				ViewColumnModel viewColumn = getColumn();
				DbColumn column = columnValue.getColumn();
				viewColumn.setColumn( column);

				// Unbinding the column clears each dependent setting through the other properties.
				// Their own undo recording and cleanup then apply, such as deleting a sort or
				// filter group left empty.
				if (column == null)
				{
					(new AliasProperty( view, viewColumn)).setValue( "");
					(new SortProperty( view, viewColumn)).setValue( "");
					(new GroupByProperty( view, viewColumn)).setValue( Boolean.FALSE);
					(new FunctionProperty( view, viewColumn)).setValue( "");

					// Filters are cleared from the highest group index down, so a group deleted
					// once it is empty cannot shift a group still waiting to be cleared.
					for (int i = viewColumn.getFilterConditions().size() - 1; i >= 0; --i) {
						(new FilterProperty( view, viewColumn, i)).setValue( "");
					}
				}
			}
		}
		else
		{
			ViewColumnModel viewColumn = getColumn();
			if ( viewColumn != null) {
				ViewColumnModel.deleteViewColumn( viewColumn);
			}
		}

		undoTransaction.end();
	}

	@Override
	public Object getValue()
	{
		ViewColumnModel viewColumn = getColumn();
		return viewColumn != null
			? new ColumnValue( viewColumn.getTable(), viewColumn.getColumn(), false)
			: null;
	}
}
