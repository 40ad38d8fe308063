/*
 * Shows, read-only, the entity a view column comes from: the nickname of the table's model,
 * followed by the table's alias in parentheses when that alias is not blank.
 */
package app.ui;

public class EntityProperty extends ViewColumnProperty
{
	//////////////////////////////////////////////////////////////
	// constructors
	//////////////////////////////////////////////////////////////

	public EntityProperty( DbView view, ViewColumnModel column)
	{
		super( view, column);
	}

	//////////////////////////////////////////////////////////////
	// interface implementation
	//////////////////////////////////////////////////////////////

	@Override
	public String getHeader()
	{
		return Messages.getInstance().translate( "Entity");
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
		return false;
	}

	@Override
	public void setValue( Object value) {}

	@Override
	public Object getValue()
	{
		ViewColumnModel column = getColumn();
		if (column != null)
		{
			ViewTable viewTable = column.getTable();
			String entity = viewTable.getModel().getNickname();
			String alias = viewTable.getAlias();
			// For example, nickname Orders with alias o gives "Orders (o)", and with a blank alias
			// just "Orders".
			return alias == null || alias.trim().length() <= 0 ? entity : entity + " (" + alias + ")";
		}
		return null;
	}
}
