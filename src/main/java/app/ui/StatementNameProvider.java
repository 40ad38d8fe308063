package app.ui;

/**
 * Supplies the schema, name, check option and distinct flag used to generate view SQL. It reads
 * the live editors on the statement panel when they were found and falls back to the stored view
 * values otherwise.
 */
class StatementNameProvider implements ViewNameProvider
{
	final ViewStatementPanel owner;
	
	StatementNameProvider(ViewStatementPanel panel)
	{
		owner = panel;
	}
	
	public String getSchema()
	{
		if (owner.schemaField != null)
		{
			return owner.schemaField.getTextField().getText();
		}
		
		return ((DbView)owner.view).getSchema();
	}
	
	public String getName()
	{
		if (owner.nameField != null)
		{
			return owner.nameField.getTextField().getText();
		}
		
		return ((DbView)owner.view).getName();
	}
	
	public int getCheckOption()
	{
		if (owner.checkOptionCombo != null)
		{
			// The combo's selected index is returned directly as the check option value.
			int selectedIndex = owner.checkOptionCombo.getComboBox().getSelectedIndex();
			return selectedIndex;
		}
		
		return ((DbView)owner.view).getCheckOption();
	}
	
	public boolean isDistinct()
	{
		if (owner.distinctBox != null)
		{
			boolean selected = owner.distinctBox.getCheckBox().isSelected();
			return selected;
		}
		
		return ((DbView)owner.view).isDistinct();
	}
}
