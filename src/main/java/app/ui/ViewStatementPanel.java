/*
 * Shows a view's CREATE VIEW statement in a text editor beside a Customized check box. When
 * customized, the text is the user's stored statement and is editable. Otherwise the text is
 * generated from the view by ViewSqlGenerator, is read-only, and is regenerated through
 * onCustomizedChanged when the schema, check option or distinct editors change. addNotify finds
 * those sibling editors and the column list panel in the property sheet once the panel is shown.
 * updateEnabled applies the customized state to them.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class ViewStatementPanel extends MultilineStringPropertyEditor
{
	JCheckBox customizedBox;
	
	boolean updating; // a flag used to synchronize customized check box
	
	private ColumnListPanel columnsPanel;
	StringPropertyEditor    schemaField;
	StringPropertyEditor    nameField;
	/**
	 * Set from addNotify. Null when the sheet has no matching editor, in which case
	 * StatementNameProvider reads the stored view instead.
	 */
	IntSelectionPropertyEditor checkOptionCombo;
	BooleanPropertyEditor   distinctBox;
	
	public ViewStatementPanel(PanelContainer panelContainer, ModelContext3 context, CodeDetail detail)
	{
		super(panelContainer, context, detail);
	}
	
	@Override
	protected Component createPanel() 
	{
		customizedBox = new JCheckBox(Messages.getInstance().translate("Customized"));
		customizedBox.addActionListener(new CustomizedToggleListener(this));
		
		JPanel p = new JPanel();
		p.setLayout(new BorderLayout());
		
		p.add(editor, BorderLayout.CENTER);
		p.add(customizedBox, BorderLayout.EAST);
		
		return p;
	}
	
	@Override
	protected void bindProperties()
	{
		super.bindProperties();
		
		try
		{
			// Raised while the box is set here, so CustomizedToggleListener ignores the resulting
			// event. The finally block clears it even if generation throws.
			updating = true;
			
			DbView field = (DbView)view;
			boolean customized = field.isCustomized();
			customizedBox.setSelected(customized);
			if (customized)
			{
				setStatementText(field.getCreateStatement());
				textArea.setEditable(true);
			}
			else
			{
				CreateStatementResult result = ViewSqlGenerator.getViewSpec(field, false);
				result.fullStatement = true;
				ViewSqlGenerator generator = new ViewSqlGenerator();
				String statement = generator.buildCreateViewSql(result);
				setStatementText(statement);
				
				textArea.setEditable(false);
			}
		}
		finally
		{
			updating = false;
		}
	}

	@Override
	public boolean isModified()
	{
		// A change of the customized state alone is a modification. The text is compared only when
		// customized, because generated text is not saved by apply.
		boolean dirty = false;
		boolean customized = customizedBox.isSelected();
		
		if (customized != ((DbView)view).isCustomized())
		{
			return true;
		}
		
		if (customized)
		{
			dirty |= super.isModified();
		}
		
		return dirty;
	}
	
	@Override
	public void apply(ModelTransaction trans)
	{
		boolean customized = customizedBox.isSelected();
		
		// The customized flag is always recorded and written, even when it is unchanged. The
		// statement text is applied only when customized.
		trans.recordChange(view.getModelPropertyByName("customizedCreateStatement"));
		
		((DbView)view).setCustomized(customized);
		if (customized)
		{
			super.apply(trans);
		}
	}
	
	/**
	 * Enabling is reapplied only when a different panel is given.
	 */
	public void setColumnsPanel(ColumnListPanel columnsPanel)
	{
		if (this.columnsPanel != columnsPanel)
		{
			this.columnsPanel = columnsPanel;
			updateEnabled();
		}
	}
	
	/**
	 * A document listener is added only for a new non-null editor, so setting the same editor
	 * again adds none.
	 */
	public void setSchemaField(StringPropertyEditor pei)
	{
		if (this.schemaField != pei)
		{
			this.schemaField = pei;
			if (pei != null)
			{
				SchemaChangeListener listener = new SchemaChangeListener(this);
				pei.getTextField().getDocument().addDocumentListener(listener);
			}
		}
	}
	
	public void setNameField(StringPropertyEditor pei)
	{
		if (this.nameField != pei)
		{
			this.nameField = pei;
			if (pei != null)
			{
				NameFieldListener listener = new NameFieldListener(this);
				pei.getTextField().getDocument().addDocumentListener(listener);
			}
		}
	}
	
	private void setCheckOptionCombo(IntSelectionPropertyEditor pei)
	{
		if (this.checkOptionCombo != pei)
		{
			this.checkOptionCombo = pei;
			if (pei != null)
			{
				CheckOptionListener listener = new CheckOptionListener(this);
				pei.getComboBox().addActionListener(listener);
			}
			
			updateEnabled();
		}
	}
	
	private void setDistinctBox(BooleanPropertyEditor pei)
	{
		if (this.distinctBox != pei)
		{
			this.distinctBox = pei;
			if (pei != null)
			{
				DistinctListener listener = new DistinctListener(this);
				pei.getCheckBox().addActionListener(listener);
			}
			
			updateEnabled();
		}
	}

	/**
	 * Each call returns a new provider that reads this panel's controls when it is asked.
	 */
	final ViewNameProvider createStatementSource()
	{
		ViewNameProvider source = new StatementNameProvider(this);
		return source;
	}
	
	/**
	 * Regenerates the read-only statement from the current control values. It does nothing while
	 * customized, so the user's text is kept.
	 */
	final void onCustomizedChanged()
	{
		boolean customized = customizedBox.isSelected();
		if (!customized)
		{
			CreateStatementResult result = ViewSqlGenerator.getViewSpec((DbView)view, false);
			
			result.fullStatement = true;
			result.nameProvider = createStatementSource();
			
			ViewSqlGenerator generator = new ViewSqlGenerator();
			String statement = generator.buildCreateViewSql(result);
			
			setStatementText(statement);
		}
	}
	
	/**
	 * Passes the customized state to the columns group. While customized, the check option and
	 * distinct editors are disabled.
	 */
	final void updateEnabled()
	{
		if (null != columnsPanel)
		{
			PropertyGroup columnsGroup = columnsPanel.getPropertyGroup();
			if (null != columnsGroup)
			{
				PropertyBag propertyBag = columnsGroup.getPropertyBag();
				if (propertyBag != null)
				{
					propertyBag.updateGroup(columnsGroup, customizedBox.isSelected());
				}
			}
		}
		
		if (checkOptionCombo != null)
		{
			checkOptionCombo.getComboBox().setEnabled(!customizedBox.isSelected());
		}
		
		if (distinctBox != null)
		{
			distinctBox.getCheckBox().setEnabled(!customizedBox.isSelected());
		}
	}
	
	@Override
	public void addNotify()
	{
		super.addNotify();
		
		PropertySheet sheet = this.getPropertySheet();
		if (null != sheet)
		{
			PropertyGroup columnsGroup = sheet.findGroup("Columns");
			if (null != columnsGroup)
			{
				columnsGroup.findItem("", true);
				Component[] components = columnsGroup.getComponents();
				if (null != components)
				{
					// Takes only the first ColumnListPanel in the Columns group.
					for (int i = 0; i < components.length; i++)
					{
						Component component = components[i];
						if (component instanceof ColumnListPanel)
						{
							this.setColumnsPanel((ColumnListPanel)component);
							break;
						}
					}
				}
			}
		}
		
		// The editors found here feed StatementNameProvider, and their setters register the change
		// listeners.
		final PropertyGroup statementGroup = this.getPropertyGroup();
		if (null != statementGroup)
		{
			PropertyItem pei = statementGroup.findItem("schema", true);
			if (pei instanceof StringPropertyEditor)
			{
				this.setSchemaField((StringPropertyEditor)pei);
			}
			
			pei = statementGroup.findItem("name", true);
			if (pei instanceof StringPropertyEditor)
			{
				this.setNameField((StringPropertyEditor)pei);
			}
			
			pei = statementGroup.findItem("checkOption", true);
			if (pei instanceof IntSelectionPropertyEditor)
			{
				this.setCheckOptionCombo((IntSelectionPropertyEditor)pei);
			}
			
			pei = statementGroup.findItem("distinct", true);
			if (pei instanceof BooleanPropertyEditor)
			{
				this.setDistinctBox((BooleanPropertyEditor)pei);
			}
		}
	}
	
	final void setStatementText(String statement)
	{
		textArea.setText(statement);
		// Moves the caret to the start so the beginning of a long statement is shown.
		textArea.setCaretPosition(0);
	}
}
