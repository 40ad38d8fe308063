/*
 * Edits the language-specific details of an operation: method kind, declarative attribute, virtual
 * choice, sealed, friend, const, return-type const and inline. loadProperties reads the element's
 * code detail, which may be absent. refresh copies its values, or defaults, into the controls.
 * apply compares the controls with the detail and writes the changes in a model transaction,
 * creating the detail only when something differs. The Pure Virtual entry of the virtual combo
 * stands for the element's abstract flag, which VirtualListener and AbstractListener keep in step
 * with the general abstract check box. isModified repeats apply's comparison without writing.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DotNetOperationPanel extends OperationPanelBase
{
	private Component buildDeclarativeRow(RowGroup rowGroup)
	{
		TextRow row = createTextRow(rowGroup, true, 'd', "Declarative attribute: ");
		attributeField = row.getTextField();
		return row.getComponent();
	}
	
	private Component buildInlineRow(RowGroup rowGroup)
	{
		CheckRow row = createCheckRow("Instruct the compiler to insert a copy of the function body into each place the function is called.", rowGroup, false, "inline", 'i');
		inlineBox = row.getCheckBox();
		return row.getComponent();
	}
	
	private Component buildConstRow(RowGroup rowGroup)
	{
		CheckRow row = createCheckRow("Specify this method does not modify the object for which it is invoked", rowGroup, true, "const", 'n');
		constBox = row.getCheckBox();
		return row.getComponent();
	}
	
	private Component buildReturnTypeConstRow(RowGroup rowGroup)
	{
		CheckRow row = createCheckRow("Specify this method return type does not modify the object for which it is invoked", rowGroup, true, "Return type const", 'n');
		returnTypeConstBox = row.getCheckBox();
		return row.getComponent();
	}
	
	private Component buildFriendRow(RowGroup rowGroup)
	{
		CheckRow row = createCheckRow("Allows this function to gain access to the private and protected members of a class.", rowGroup, true, "friend", 'f');
		friendBox = row.getCheckBox();
		return row.getComponent();
	}

	/**
	 * The listener is kept in a field so notifyVirtualChanged can replay it later. It pushes each
	 * virtual choice to the abstract check box.
	 */
	private Component buildVirtualRow(RowGroup rowGroup)
	{
		ComboRow row = createComboRow(rowGroup, true, new String[]{"Normal", "Virtual", "Pure Virtual"}, 'v', "Virtual: ");
		
		virtualCombo = row.getComboBox();
		virtualListener = new VirtualListener(this);
		virtualCombo.addActionListener(virtualListener);
		return row.getComponent();
	}
		
	
	private Component buildSealedRow(RowGroup rowGroup)
	{
		CheckRow row = createCheckRow("Prevent a method from being overridden.", rowGroup, true, "__sealed", 's');
		sealedBox = row.getCheckBox();
		return row.getComponent();
	}
	
	/**
	 * Holds the element's code detail. It is set by loadProperties, and apply writes it when a
	 * detail is first created.
	 */
	private CodeDetailProperty codeDetailProperty   = null;
	/**
	 * Null until the element has a stored detail. Package-visible because AbstractListener reads
	 * it. The property fields below are bound only while it is non-null.
	 */
	CodeDetail                 codeDetail           = null;
	
	DotNetOperationPanel(JComponent container, ModelContext3 modelContext, 
		CodeDetail originalDetail, PanelModel modelView)
	{
		super(container, modelContext, originalDetail, modelView);
	}
	
	private BooleanProperty       finalProperty      = null;
	         /**
	          * Package-visible because AbstractListener reads it to choose Virtual when the
	          * abstract box is cleared.
	          */
	         BooleanProperty      virtualProperty    = null;
	private BooleanProperty       constProperty      = null;
	private BooleanProperty       returnTypeConstProperty = null;
	private BooleanProperty       friendProperty     = null;
	private BooleanProperty       inlineProperty     = null;
	private MethodKindProperty    methodKindProperty = null;
	private AttributeProperty     declarativeAttribute = null;
	
	private JCheckBox             sealedBox          = null;
	private JCheckBox             constBox           = null;
	private JCheckBox             returnTypeConstBox = null;
	private JCheckBox             friendBox          = null;
	private JCheckBox             inlineBox          = null;
	private JComboBox             methodKindCombo    = null;
	/**
	 * Indexes 0, 1 and 2 are Normal, Virtual and Pure Virtual. Package-visible because both
	 * listeners read or set it.
	 */
	JComboBox             virtualCombo      = null;
	
	private JTextField            attributeField     = null;
	
	/**
	 * Maps the combo index to the stored kind: 1 constructor, 2 destructor, 3 operator. Function
	 * and no selection (index -1) both give 0.
	 */
	private int selectedMethodKind()
	{
		int selectedIndex = methodKindCombo.getSelectedIndex(); 
		
		int selected = 0;
		if (selectedIndex == 1)
		{
			selected = 1;
		}
		else if (selectedIndex == 2)
		{
			selected = 2;
		}
		else if (selectedIndex == 3)
		{
			selected = 3;
		}
		
		return selected;
	}

	/**
	 * The inverse of selectedMethodKind. Any value outside 1 to 3, such as a negative or unknown
	 * kind, selects Function.
	 */
	private void selectMethodKind(int newMethodKind)
	{
		if (newMethodKind == 1)
		{
			methodKindCombo.setSelectedIndex(1);
		}
		else if (newMethodKind == 2)
		{
			methodKindCombo.setSelectedIndex(2);
		}
		else if (newMethodKind == 3)
		{
			methodKindCombo.setSelectedIndex(3);
		}
		
		else
		{
			methodKindCombo.setSelectedIndex(0);
		}
	}
	
	/**
	 * Pure takes precedence over virtual, so selectVirtualKind(true, true) still selects index 2.
	 */
	private void selectVirtualKind(boolean pure, boolean virtual)
	{
		if (pure)
		{
			virtualCombo.setSelectedIndex(2);
		}
		else if (virtual)
		{
			virtualCombo.setSelectedIndex(1);
		}
		else
		{
			virtualCombo.setSelectedIndex(0);
		}
	}
	
	@Override
	void loadProperties(final PanelModel modelView)
	{
		// Property fields are bound only when a detail exists, which is why refresh, apply and
		// isModified branch on codeDetail being null.
		this.codeDetailProperty = (CodeDetailProperty)this.element.getModelPropertyByName("dotnetCodeDetail");
		
		// Can be null for a brand new element!
		this.codeDetail = codeDetailProperty.getValue();
		
		if (codeDetail != null)
		{
			bindProperties();
		}
	}

	/**
	 * Looks up each property by name on the current codeDetail. It must run again after apply
	 * creates a new detail, or the store calls would receive null fields.
	 */
	private void bindProperties()
	{
		declarativeAttribute = (AttributeProperty)codeDetail.getModelPropertyByName("declarativeAttribute");
		methodKindProperty  = (MethodKindProperty)codeDetail.getModelPropertyByName("methodKind");
		virtualProperty= (BooleanProperty)codeDetail.getModelPropertyByName("virtual");
		finalProperty   = (BooleanProperty)codeDetail.getModelPropertyByName("final");
		constProperty   = (BooleanProperty)codeDetail.getModelPropertyByName("const");
		returnTypeConstProperty = (BooleanProperty)codeDetail.getModelPropertyByName("returnTypeConst");
		friendProperty  = (BooleanProperty)codeDetail.getModelPropertyByName("friend");
		inlineProperty   = (BooleanProperty)codeDetail.getModelPropertyByName("inline");
	}

	@Override
	void layout()
	{
		container.setLayout(new BorderLayout());
		container.add("Center", createMainPanel());
	}

	private Component createMainPanel()
	{
		JPanel p = new JPanel();
		p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));
		// Sized for the eight rows added below. finish is called only after all of them are added.
		RowGroup rowGroup = new RowGroup(8);
		
		p.add(buildMethodKindRow(rowGroup));
		p.add(buildDeclarativeRow(rowGroup));
		p.add(buildVirtualRow(rowGroup));
		p.add(buildSealedRow(rowGroup));
		p.add(buildFriendRow(rowGroup));
		p.add(buildConstRow(rowGroup));
		p.add(buildReturnTypeConstRow(rowGroup));
		p.add(buildInlineRow(rowGroup));
		rowGroup.finish();
		
		JPanel topPanel = new JPanel();
		topPanel.setLayout(new BorderLayout());
		topPanel.add("North", p);
        topPanel.add("Center", createExtraSection(rowGroup)); 
		return topPanel;
	}
	
	/**
	 * Replays the virtual listener with no event, so the abstract check box follows the current
	 * virtual choice. VirtualListener never reads its event argument. This requires layout to have
	 * built the virtual row first.
	 */
	public void notifyVirtualChanged()
	{
		virtualListener.actionPerformed(null);
	}

	/**
	 * Returns the General/abstract check box from the hosting container's property bag. It returns
	 * null when the container is not a ModelHost, has no bag, or the item is not a boolean editor.
	 * AbstractListener is attached only on the first successful lookup, so repeated calls add no
	 * duplicate listeners.
	 */
	final JCheckBox findAbstractBox()
	{
		if (container instanceof ModelHost)
		{
			PropertyBag propertyBag = ((ModelHost)container).getPropertyBag();
			if (propertyBag != null)
			{
				PropertyItem abstractItem = propertyBag.getItem("General/abstract");
				if (abstractItem instanceof BooleanPropertyEditor)
				{
					JCheckBox abstractBox = ((BooleanPropertyEditor)abstractItem).getCheckBox();
					if (abstractListener == null)
					{
						abstractListener = new AbstractListener(this, abstractBox);
						abstractBox.addActionListener(abstractListener);
					}
					return abstractBox;
				}
			}
		}
		
		return null;
	}

	/**
	 * Prefers the live check box state, then the element's stored abstract flag, then false.
	 */
	private boolean isAbstractChecked()
	{
		JCheckBox abstractBox = findAbstractBox();
		if (abstractBox != null)
		{
			return abstractBox.isSelected();
		}
		
		if (element instanceof OperationElement)
		{
			return ((OperationElement)element).isAbstract();
		}
		
		return false;
	}

	private ActionListener abstractListener;
	private ActionListener virtualListener;

	/**
	 * Cleared at the end of the first refresh.
	 */
	private boolean firstLoad = true;

	@Override
	void refresh() 
	{
		if (codeDetail == null)
		{
			// With no detail, the controls show defaults. On the first load the abstract choice
			// comes from the check box when one is found; later refreshes take it from the
			// element.
			selectMethodKind(0);
			attributeField.setText(null);
			boolean isChecked = isAbstractChecked();
			if (!firstLoad && element instanceof OperationElement)
			{
				isChecked = ((OperationElement)element).isAbstract();
			}
			selectVirtualKind(isChecked, false);
			sealedBox.setSelected(false);
			friendBox.setSelected(false);
			constBox.setSelected(false);
			returnTypeConstBox.setSelected(false);
			inlineBox.setSelected(false);
		}
		else
		{
			int methodKind = methodKindProperty.intValue();
			selectMethodKind(methodKind);
			boolean isChecked = isAbstractChecked();
			// Here the element's stored abstract flag overrides the check box whenever the element
			// is an operation.
			if (element instanceof OperationElement)
			{
				isChecked = ((OperationElement)element).isAbstract();
			}
			selectVirtualKind(isChecked, virtualProperty.booleanValue());
			
			attributeField.setText(declarativeAttribute.stringValue());
			sealedBox.setSelected(finalProperty.booleanValue());
			friendBox.setSelected(friendProperty.booleanValue());
			constBox.setSelected(constProperty.booleanValue());
			returnTypeConstBox.setSelected(returnTypeConstProperty.booleanValue());
			inlineBox.setSelected(inlineProperty.booleanValue());
		}
		state().reload();
		firstLoad = false;
	}

	

	@Override
	void apply(final ModelTransaction trans)
	{
		int methodKind = selectedMethodKind();
		String declarative = attributeField.getText();
		boolean virtual = false;
		boolean abstractValue = false;
		
		// Normal gives virtual false. Virtual gives virtual true. Pure Virtual sets abstract and
		// keeps the stored virtual flag, or false when there is no detail. For example, with a
		// stored virtual true and Pure Virtual selected, the result is virtual true and abstract
		// true. Index -1 leaves both false.
		int virtualIndex = virtualCombo.getSelectedIndex();
		if (virtualIndex == 0)
		{
			virtual = false;
			abstractValue = false;
		}
		else if (virtualIndex == 1)
		{
			virtual = true;
			abstractValue = false;
		}
		else if (virtualIndex == 2)
		{
			if (codeDetail != null)
			{
				virtual = virtualProperty.booleanValue();
			}

			abstractValue = true;
		}
		
		boolean finalValue = sealedBox.isSelected();
		boolean friendValue = friendBox.isSelected();
		boolean constValue = constBox.isSelected();
		boolean returnTypeConstValue = returnTypeConstBox.isSelected();
		boolean inlineValue = inlineBox.isSelected();
		boolean dirty = false;
		// Without a detail, any control that differs from the defaults counts as a change: kind 0,
		// all flags false, empty attribute. With a detail, each control is compared to its own
		// property.
		if (codeDetail == null)
		{
			dirty = (methodKind != 0) || virtual || finalValue || friendValue || constValue || returnTypeConstValue || inlineValue || !sameText("", declarative);
		}
		else
		{
			dirty = (methodKind != methodKindProperty.intValue()) ||
							(virtual != virtualProperty.booleanValue()) ||
							(finalValue != finalProperty.booleanValue()) ||
							(friendValue != friendProperty.booleanValue()) ||
							(constValue != constProperty.booleanValue()) ||
							(returnTypeConstValue != returnTypeConstProperty.booleanValue()) ||
							(inlineValue != inlineProperty.booleanValue()) ||
							!sameText(declarative, declarativeAttribute.stringValue());
		}
		
		PanelState s = state();
		// Changes tracked by the base panel state also force a write.
		dirty |= s.hasChanges();

		if (dirty)
		{
			// The detail is created on the first change. The property change is recorded before
			// the new value is set, then the new detail's properties are bound so the stores below
			// have targets.
			if (codeDetail == null)
			{
				codeDetail = model.createElement("DotNetOperationCodeDetail", true);
				trans.recordChange(codeDetailProperty);						// Notify changed
				codeDetailProperty.setValue(codeDetail);			// Set new value
				bindProperties();
			}

		    // Every value is stored whenever anything is dirty, not only the ones that changed.
		    storeInt(methodKindProperty, methodKind, trans);
		    storeBoolean(virtualProperty, virtual, trans);
		    storeBoolean(finalProperty, finalValue, trans);
		    storeBoolean(friendProperty, friendValue, trans);
		    storeBoolean(constProperty, constValue, trans);
		    storeBoolean(returnTypeConstProperty, returnTypeConstValue, trans);
			storeBoolean(inlineProperty, inlineValue, trans);
			storeString(declarativeAttribute, declarative, trans);
			s.commit(trans);
		}
		
		// The abstract flag lives on the operation itself. It is written outside the dirty check,
		// and only when it differs from the combo's choice.
		if (element instanceof OperationElement)
		{
			OperationElement operation = (OperationElement)element;
			if (operation.isAbstract() != abstractValue)
			{
				trans.recordChange(operation.getModelPropertyByName("abstract"));
				operation.setAbstract(abstractValue);
			}
		}
	}

	@Override
	boolean isModified()
	{
		// Decodes and compares exactly as apply does, and also includes the abstract flag, but
		// writes nothing.
		int methodKind = selectedMethodKind();
		String declarative = attributeField.getText();
		boolean virtual = false;
		boolean abstractValue = false;
		
		int virtualIndex = virtualCombo.getSelectedIndex();
		if (virtualIndex == 0)
		{
			virtual = false;
			abstractValue = false;
		}
		else if (virtualIndex == 1)
		{
			virtual = true;
			abstractValue = false;
		}
		else if (virtualIndex == 2)
		{
			if (codeDetail != null)
			{
				virtual = virtualProperty.booleanValue();
			}

			abstractValue = true;
		}
		
		boolean finalValue = sealedBox.isSelected();
		boolean friendValue = friendBox.isSelected();
		boolean constValue = constBox.isSelected();
		boolean returnTypeConstValue = returnTypeConstBox.isSelected();
		boolean inlineValue = inlineBox.isSelected();
		boolean dirty = false;
		if (codeDetail == null)
		{
			dirty = (methodKind != 0) || virtual || finalValue || friendValue || constValue || returnTypeConstValue || inlineValue || !sameText("", declarative);
		}
		else
		{
			dirty = (methodKind != methodKindProperty.intValue()) ||
							(virtual != virtualProperty.booleanValue()) ||
							(finalValue != finalProperty.booleanValue()) ||
							(friendValue != friendProperty.booleanValue()) ||
							(constValue != constProperty.booleanValue()) ||
							(returnTypeConstValue != returnTypeConstProperty.booleanValue()) ||
							(inlineValue != inlineProperty.booleanValue()) ||
							!sameText(declarative, declarativeAttribute.stringValue());
		}
		
		dirty |= state().hasChanges();

		if (element instanceof OperationElement)
		{
			OperationElement operation = (OperationElement)element;
			dirty |= (operation.isAbstract() != abstractValue);
		}

		return dirty;
	}

	private Component buildMethodKindRow(RowGroup rowGroup)
	{
		ComboRow row = createComboRow(rowGroup, true, new String[]{"Function", "Constructor", "Destructor", "Operator"}, 'm', "Method kind: ");
		methodKindCombo = row.getComboBox();
		return row.getComponent();
	}

	@Override
	boolean isConstructor()
	{
		// Read from the combo, so the result reflects unsaved choices.
		return selectedMethodKind() == 1;
	}
	@Override
	boolean isDestructor()
	{
		return selectedMethodKind() == 2;
	}
	@Override
	boolean isConst()
	{
		return constBox.isSelected();
	}

	@Override
	protected CodeDetail getCodeDetail() 
	{
		return codeDetail;
	}
}
