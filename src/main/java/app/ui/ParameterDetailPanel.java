/*
 * Edits a parameter's code detail, which has a declarative attribute text and a const flag.
 * loadProperties reads the detail from the element; a brand new element may have none. refresh
 * shows the stored values or empty defaults. apply writes both values in a transaction only when
 * they differ, creating the detail on the first change. isModified performs the same comparison
 * without writing.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ParameterDetailPanel extends DetailPanelBase
{
	private Component buildDeclarativeRow(RowGroup rowGroup)
	{
		TextRow row = createTextRow(rowGroup, true, 'd', "Declarative attribute: ");
		attributeField = row.getTextField();
		return row.getComponent();
	}
	
	/**
	 * These properties are bound by bindProperties only while parameterDetail exists.
	 */
	private BooleanProperty     constProperty = null;
	private JCheckBox        constBox = null;
	private AttributeProperty declarativeAttribute = null;
	private JTextField          attributeField = null;

	public ParameterDetailPanel(JComponent container, ModelContext3 modelContext, CodeDetail originalDetail, PanelModel modelView)
	{
		super(container, modelContext, originalDetail, modelView);
	}

	private CodeDetailProperty  codeDetailProperty = null;
	private CodeDetail          parameterDetail = null;
	
	@Override
	void loadProperties(final PanelModel modelView)
	{
		this.codeDetailProperty = (CodeDetailProperty)this.element.getModelPropertyByName("dotnetCodeDetail");
		
		// Can be null for a brand new element!
		this.parameterDetail = codeDetailProperty.getValue();
		
		// The properties stay null for a brand new element until apply creates its detail.
		if (null != this.parameterDetail)
		{
			bindProperties();
		}
	}
	
	private void bindProperties()
	{
		constProperty = (BooleanProperty)parameterDetail.getModelPropertyByName("const");
		declarativeAttribute = (AttributeProperty)parameterDetail.getModelPropertyByName("declarativeAttribute");
	}

	@Override
	void layout()
	{
		container.setLayout(new BorderLayout());
		container.add("North", buildPanel());
	}

	private Component buildPanel()
	{
		JPanel p = new JPanel();
		p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));
		// Sized for two rows. finish is called after both are added.
		RowGroup rowGroup = new RowGroup(2);
		p.add(buildDeclarativeRow(rowGroup));
		p.add(buildConstRow(rowGroup));
		rowGroup.finish();
		return p;
	}
	
	private Component buildConstRow(RowGroup rowGroup)
	{
		CheckRow row = createCheckRow("Specify the function does not modify the parameter for which it is invoked.", rowGroup, false, "const", 'n');
		constBox = row.getCheckBox();
		return row.getComponent();
	}
	
	@Override
	void refresh() 
	{
		if (parameterDetail == null)
		{
			// Null text empties the field.
			attributeField.setText(null);
			constBox.setSelected(false);
		}
		else
		{
			attributeField.setText(declarativeAttribute.stringValue());
			constBox.setSelected(constProperty.booleanValue());
		}
	}

	@Override
	void apply(final ModelTransaction trans)
	{
		String declarative = attributeField.getText();
		boolean constValue = constBox.isSelected();
		boolean dirty = false;
		if (parameterDetail == null)
		{
			// Without a detail, a checked const box or any non-empty attribute text counts as a
			// change.
			dirty = constValue || !sameText("", declarative);
		}
		else
		{
			// With a detail, the panel is dirty unless both the const flag and the attribute text
			// match the stored values.
			dirty = !((constValue == constProperty.booleanValue())&&
						     		sameText(declarative, declarativeAttribute.stringValue()));
		}

		if (dirty)
		{
			// Creates the detail, records the property change before setting it, then binds the
			// new detail's properties so the stores below have targets.
			if (parameterDetail == null)
			{
				parameterDetail = model.createElement("DotNetParameterCodeDetail", true);
				trans.recordChange(codeDetailProperty);  // Notify that we are modifying this property
				codeDetailProperty.setValue(parameterDetail);
				bindProperties();
			}
		    // Both values are written whenever either one changed.
		    storeBoolean(constProperty, constValue, trans);
			storeString(declarativeAttribute, declarative, trans);
		}
	}

	@Override
	boolean isModified()
	{
		String declarative = attributeField.getText();
		boolean constValue = constBox.isSelected();
		boolean dirty = false;
		if (parameterDetail == null)
		{
			dirty = constValue || !sameText("", declarative);
		}
		else
		{
			dirty = !((constValue == constProperty.booleanValue())&&
						     		sameText(declarative, declarativeAttribute.stringValue()));
		}

		return dirty;
	}

}
