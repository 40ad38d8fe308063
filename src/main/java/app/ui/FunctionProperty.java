package app.ui;

import java.util.HashSet;

public class FunctionProperty extends ViewColumnProperty
{
	//////////////////////////////////////////////////////////////
	// constructors
	//////////////////////////////////////////////////////////////

	public FunctionProperty( DbView view, ViewColumnModel column)
	{
		super( view, column);
	}

	//////////////////////////////////////////////////////////////
	// interface implementation
	//////////////////////////////////////////////////////////////

	@Override
	public String getHeader()
	{
		return Messages.getInstance().translate( "Function");
	}

	@Override
	@SuppressWarnings( "unchecked")
	public Class getColumnClass()
	{
		return FunctionValue.class;
	}

	@Override
	public boolean isEditable()
	{
		ViewColumnModel column = getColumn();
		return column != null && column.getColumn() != null
			&& !column.isGroupBy();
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
			ViewOptions viewOptions
				= ViewSqlGenerator.getViewOptions( view.getModelRepository().owner());
			String nickname = getQuotedNickname( column);
			String expression = (String) value;
			for (int i = 0, n = FUNCTIONS.length; i < n; ++i)
			{
				String function = FUNCTIONS[i];
				String functionParam = toCallSyntax( function);
				if (expression.trim().toUpperCase().equals( functionParam))
				{
					expression = function + "(" + nickname + ")";
					break;
				}
			}
			expression = new FunctionPlaceholderMatcher( this, nickname).replace( expression, viewOptions);
			if (isRecording) {
				undoManager.addEdit( column.getModelPropertyByName( "function"));
			}
			column.setFunction( expression);
			if (expression != null && expression.length() > 0)
			{
				String alias = column.getAlias();
				if (alias == null || alias.trim().length() == 0)
				{
					String columnName = column.getColumn().getName();
					HashSet columnNames = view.getOtherColumnNames( column);
					if (columnNames.contains( columnName))
					{
						int index = 1;
						while (columnNames.contains( columnName + ++index));
						alias = columnName + index;
						if (isRecording) {
							undoManager.addEdit( column.getModelPropertyByName( "alias"));
						}
						column.setAlias( alias);
					}
					else
					{
						if (isRecording) {
							undoManager.addEdit( column.getModelPropertyByName( "alias"));
						}
						column.setAlias( columnName);
					}
				}
			}
		}

		undoTransaction.end();
	}

	@Override
	public Object getValue()
	{
		DbView view = getView();
		ViewColumnModel column = getColumn();
		if ( column != null)
		{
			String expression = column.getFunction();
			// the stored function marks the column argument with '\u0002'
			return expression != null && expression.length() > 0
				? expression.replace( String.valueOf( '\u0002'), getQuotedNickname( column))
				: null;
		}
		return null;
	}

	//////////////////////////////////////////////////////////////
	// utilities
	//////////////////////////////////////////////////////////////

	private String getQuotedNickname( ViewColumnModel column)
	{
		DbColumn tableColumn = column.getColumn();
		return ViewSqlGenerator.appendKeyword(
			tableColumn != null ? tableColumn.getNickname() : "*",
			column.tryGetModelRepository().owner()
		);
	}

	//////////////////////////////////////////////////////////////
	// class accessors
	//////////////////////////////////////////////////////////////

	public static String toCallSyntax( String function) {
		return function + "()";
	}
}
