/*
 * Edits one virtual flag on an element's code detail through a single check box. loadProperties
 * reads the detail; a brand new element may lack one. refresh shows the stored flag, or false.
 * apply creates a detail only when the box is checked and none exists, and otherwise writes the
 * flag when it differs. isModified performs the same comparison without writing.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class VirtualDetailPanel extends DetailPanelBase
{
	VirtualDetailPanel(JComponent container, ModelContext3 modelContext, 
		CodeDetail originalDetail, PanelModel modelView)
	{
		super(container, modelContext, originalDetail, modelView);
	}
	private CodeDetailProperty codeDetailProperty   = null;
	/**
	 * Null until loaded or created. virtualProperty is bound only while it is non-null.
	 */
	private CodeDetail         codeDetail           = null;
	private BooleanProperty    virtualProperty    = null;
	private JCheckBox          virtualBox         = null;

	@Override
	void loadProperties(final PanelModel modelView)
	{
		this.codeDetailProperty = (CodeDetailProperty)this.element.getModelPropertyByName("dotnetCodeDetail");

		// Can be null for a brand new element!
		this.codeDetail = codeDetailProperty.getValue();

		if (null != this.codeDetail)
		{
			bindProperties();
		}
	}
	
	private void bindProperties()
	{
		virtualProperty = (BooleanProperty)codeDetail.getModelPropertyByName("virtual");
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

        // Sized for the single virtual row.
        RowGroup rowGroup = new RowGroup(1);
		p.add(buildVirtualRow(rowGroup));

		return p;
	}

	@Override
	void refresh()
	{
		if (codeDetail == null)
		{
			virtualBox.setSelected(false);
		}
		else
		{
			virtualBox.setSelected(virtualProperty.booleanValue());
		}
	}

	@Override
	void apply(final ModelTransaction trans)
	{
		boolean virtualValue = virtualBox.isSelected();

		boolean dirty = false;
		// Without a detail, only a checked box is a change, so leaving it clear creates nothing.
		if (codeDetail == null)
		{
			dirty = virtualValue;
		}
		else
		{
			dirty = virtualValue != virtualProperty.booleanValue();
		}

		if (dirty)
		{
			// Creates the detail, records the property change before setting it, and binds
			// virtualProperty so the store below has a target.
			if (codeDetail == null)
			{
				codeDetail = model.createElement("DotNetRealizationCodeDetail", true);
				trans.recordChange(codeDetailProperty);  // Notify that we are modifying this property
				codeDetailProperty.setValue(codeDetail);  // Set new value
				bindProperties();
			}
		    
			storeBoolean(virtualProperty, virtualValue, trans);
		}
	}

	@Override
	boolean isModified()
	{
		// Same comparison as apply, without writing.
		boolean virtualValue = virtualBox.isSelected();

		boolean dirty = false;
		if (codeDetail == null)
		{
			dirty = virtualValue;
		}
		else
		{
			dirty = virtualValue != virtualProperty.booleanValue();
		}

		return dirty;
	}

	private Component buildVirtualRow(final RowGroup rowGroup)
	{
		final CheckRow row = createCheckRow("The implementation of a virtual method can be changed by an overriding method in a derived class", rowGroup, false, "virtual", 'v');
		virtualBox = row.getCheckBox();
		return row.getComponent();
	}
}
