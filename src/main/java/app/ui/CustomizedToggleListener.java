/*
 * Reacts to the Customized check box on the view statement panel. The SQL text is editable only
 * while customized. The text is filled with the stored statement or a freshly generated CREATE
 * VIEW statement, then the related controls are enabled or disabled.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CustomizedToggleListener implements ActionListener
{
	final ViewStatementPanel owner;
	
	CustomizedToggleListener(ViewStatementPanel panel)
	{
		owner = panel;
	}

	public void actionPerformed(ActionEvent e)
	{
		// bindProperties raises this flag while it sets the box itself, so loading does not
		// regenerate the text here.
		if (owner.updating)
		{
			return;
		}
		
		boolean useCustomized = owner.customizedBox.isSelected();
		
		// Adjusts whether the text is editable.
		owner.textArea.setEditable(useCustomized);
		
		// Refresh the SQL statement
		DbView field = (DbView)owner.view;
		if (useCustomized)
		{
			String statement = field.getCreateStatement();
			// A blank stored statement, for example one made only of spaces, is replaced by a
			// generated starting point the user can edit.
			if (statement == null || statement.trim().length() == 0)
			{
				CreateStatementResult result = ViewSqlGenerator.getViewSpec(field, false);
				
				result.fullStatement = true;
				result.nameProvider = owner.createStatementSource();
				
				ViewSqlGenerator generator = new ViewSqlGenerator();
				statement = generator.buildCreateViewSql(result);
			}
			
			owner.setStatementText(statement);
		}
		else
		{
			CreateStatementResult result = ViewSqlGenerator.getViewSpec(field, false);
			
			result.fullStatement = true;
			result.nameProvider = owner.createStatementSource();
			
			ViewSqlGenerator generator = new ViewSqlGenerator();
			String statement = generator.buildCreateViewSql(result);
			
			owner.setStatementText(statement);
		}
		
		owner.updateEnabled();
	}
}
