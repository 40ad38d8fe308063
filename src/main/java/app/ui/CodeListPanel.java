package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Class CodeListPanel shows a list of code elements and an add button.
 */
public class CodeListPanel
    extends JPanel
    implements ItemOwner
{
  /**
   * Editor.
   */
  private final ModelEditor editor;

  /**
   * Collection of code elements being shown (of type <code>CodeElement</code>).
   */
  private Collection codes;

  /**
   * Dialog host.
   */
  final PanelHost dialogHost;

  /**
   * Model context.
   */
  private final ModelContext3 modelFactory;

  /**
   * The label used as the dialog title and in the remove confirmation.
   */
  private final String label;

  /**
   * Component to be validated when changes are made to this object (to adjust
   * layout).
   */
  private final JComponent validateTarget;

  /**
   * Reference to the editor information.
   */
  final EditorTool permissions;

  /**
   * Panel holding the list items.
   */
  private final JPanel listPanel;

  /**
   * Button panel.
   */
  private final JPanel buttonPanel;

  /**
   * Add button.
   */
  private final JButton addButton;

  /**
   * Should the user be asked whether to remove the selected item from the
   * list?
   */
  private boolean confirmRemove = false;

  /**
   * Validate and repaint the validate target on refresh?
   */
  private boolean revalidate = true;

  /**
   * Constructs a new list panel, showing the specified code elements.
   * The first call to <code>refresh</code> is called by this method.
   *
   * @param editor Editor.
   * @param codes Collection of code elements.
   * @param dialogHost Dialog host object.
   * @param modelFactory Model context.
   * @param label Label used as dialog title and in the remove confirmation.
   * @param validateTarget Target component that will be validated when
   *   changes.
   * @param permissions Editor information.
   */
  public CodeListPanel(final ModelEditor editor,
                                  Collection codes,
                                  PanelHost dialogHost,
                                  ModelContext3 modelFactory,
                                  String label,
                                  JComponent validateTarget,
                                  EditorTool permissions)
  {
    super(new BorderLayout(2, 0));

    this.editor = editor;
    this.codes = codes;
    this.dialogHost = dialogHost;
    this.modelFactory = modelFactory;
    this.label = label;
    this.validateTarget = validateTarget;
    this.permissions = permissions;

    // The padding object serves as the list panel's layout manager.
    GapFlowLayout guide = new GapFlowLayout(2, 2);

    // List items.
    JPanel listPanel = new FilterHintPanel(this, guide);
    listPanel.setBorder(UIManager.getBorder("TextField.border"));
    listPanel.setBackground(UIManager.getColor("ComboBox.disabledBackground"));
    
    this.listPanel = listPanel;

    // Add button
    Icon icon = createAddIcon();
    JButton addButton = new JButton(icon);
    addButton.addActionListener(new CodeListAddListener(this));
    this.addButton = addButton;
    addButton.setPreferredSize(new Dimension(
        icon.getIconWidth() + 2,
        icon.getIconHeight() + 2));
    addButton.addFocusListener(new FocusBorderListener(this));
    
    // Determine whether to show the add button.
    boolean codeOptionEnabled = FeatureFlags.codeTypesEnabled;
    // The add button shows only when the feature flag is on, the panel is editable, and not
    // read-only.
    addButton.setVisible(canEdit() && !this.permissions.isReadOnly() && codeOptionEnabled);
    
    // Button panel   
    JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    buttonPanel.add(addButton);
    
    this.buttonPanel = buttonPanel;

    // Add panels and other components.
    add(listPanel, BorderLayout.CENTER);
    add(buttonPanel, BorderLayout.EAST);

    // Transparent background
    setOpaque(false);
    buttonPanel.setOpaque(false);

    // Update...
    refresh();
  }

  public void refresh()
  {
  	JPanel listPanel = this.listPanel;
  	
  	// Store all existing components into a map so they can be reused.
  	
  	Map map = new HashMap();
  	Component[] components = listPanel.getComponents();
  	int componentCount = components == null ? 0 : components.length;
  	
  	for (int i = 0; i < componentCount; i++) {
  		if (components[i] instanceof ListItem) {
  			ListItem item = (ListItem)components[i];
  			ListItemData data = item.getData();
  			map.put(data.getKey(), item);
  			// Every item is removed first and added back in collection order, so the shown order
  			// follows the codes.
  			listPanel.remove(item);
  		}
  	}
  	
  	// The collection must hold only MetaModelElement values, or toArray throws.
  	MetaModelElement[] elements = new MetaModelElement[codes.size()];
  	codes.toArray(elements);
  	
  	int elementCount = elements == null ? 0 : elements.length;
  	
  	for (int i = 0; i < elementCount; i++) {
  		MetaModelElement element = elements[i];
  		// This lookup assumes the item data's key is the element ID; otherwise each refresh makes
  		// new items.
  		ListItem item = (ListItem)map.get(element.getId());
  		
  		if (item == null) {
  			item = createItem(element);
  		} else {
  			// Reuse the existing item with fresh data.
  			item.setData(new ElementItemData(element));
  		}

  		listPanel.add(item);
  	}

   	// With revalidate off, the caller must lay out and repaint the target itself.
   	if (revalidate) {
      validateTarget.validate();
      validateTarget.repaint();
    }
  }

  /**
   * @return Icon=add icon.
   */
  protected Icon createAddIcon()
  {
    return IconLoader.load("icons/toolbar/Add.png");
  }

  /**
   *
   * @param element Element to show.
   * @return ListItem.
   */
  protected ListItem createItem(MetaModelElement element)
  {
    final ListItem item = new CodeListItem(this, this,
    		element,
        new RemoveHandler(this),
        new ItemLabelProvider(this));
    
    // Remove button listener
    item.getRemoveButton().addActionListener(
        new RemoveActionListener(this, element));

    // Remove tooltip
    item.getRemoveButton().setToolTipText(Messages.get().format("Remove"));
    // Remove buttons follow the same edit rule as the add button.
    item.getRemoveButton().setEnabled(canEdit() && !permissions.isReadOnly());

    applyColor(item);
    item.updateLayout();

    return item;
  }

  void applyColor(ListItem item) {
  	CodeElement code = (CodeElement)getElement(item);
  	
    // new Color never returns null, so this branch always runs; the RGB integer alone sets the
    // color.
    Color color = new Color(code.getColor());
    if (color != null) {
      
      Color contrast = ColorUtil.contrastColor(color);
      
      item.setBackground(color);
      // Text uses the contrast color so codes stay readable on any background.
      item.setColors(contrast, color, true);
      item.setOpaque(true);
    }
  }

  /**
   * Sets the shown elements to <code>modelElements</code>, which should
   * be a collection of code elements. You must call refresh() once you have
   * called this method to instantiate the list items.
   *
   * @param modelElements Collection of code elements.
   */
  public void setCodes(Collection modelElements)
  {
    this.codes = modelElements;
  }

  /**
   * Returns the model factory of this list panel.
   *
   * @return The model context.
   */
  protected ModelContext3 getModelFactory()
  {
    return modelFactory;
  }

  /**
   * Returns a reference to the list panel.
   *
   * @return The list panel to which list items are added.
   */
  public JComponent getListPanel()
  {
    return listPanel;
  }

  /**
   * Returns a reference to the button panel.
   *
   * @return The button panel to which buttons are added.
   */
  public JComponent getButtonPanel()
  {
    return buttonPanel;
  }

  /**
   * Returns a reference to the add button.
   *
   * @return The add button.
   */
  public JButton getAddButton()
  {
    return addButton;
  }

  /**
   * Sets whether to ask the user to confirm that an item should be removed
   * when it is removed from the list when the remove button is pressed.
   *
   * @param confirmRemove Boolean to indicate whether to ask the user to confirm
   *   that an item should be removed.
   */
  public void setConfirmRemove(boolean confirmRemove)
  {
    this.confirmRemove = confirmRemove;
  }

  /**
   * @param resize Validate and repaint the validate target on refresh?
   */
  public void setRevalidate(boolean resize)
  {
    this.revalidate = resize;
  }

  /**
   * @see app.ui.ItemOwner
   * @return Component.
   */
  public Component getFirstItem()
  {
    // With no items, the add button stands in as the first focus target.
    return listPanel.getComponentCount() > 0 ?
        listPanel.getComponent(0) : addButton;
  }

  /**
   * @see app.ui.ItemOwner
   * @return Component.
   */
  public Component getLastItem()
  {
    // With no items, the add button stands in as the last focus target.
    return listPanel.getComponentCount() > 0 ?
        listPanel.getComponent(listPanel.getComponentCount()-1) : addButton;
  }

  /**
   * @see app.ui.ItemOwner
   * @param enabled boolean.
   */
  public void setAddEnabled(boolean enabled)
  {
  	// Enable or disable the add button...
    addButton.setEnabled(enabled);
    
    // ... and all the list item buttons.
  	Component[] components = listPanel.getComponents();
  	int componentCount = components == null ? 0 : components.length;
  	
  	for (int i = 0; i < componentCount; i++) {
  		// Only list items are touched; other components in the list panel keep their state.
  		if (components[i] instanceof ListItem) {
  			((ListItem)components[i]).getRemoveButton().setEnabled(enabled);
  		}
  	}
  }

  /**
   * @see app.ui.ItemOwner
   * @param fgc Foreground color.
   * @param bgc Background color.
   */
  public void setColors(Color fgc, Color bgc)
  {
    Component component;

    JComponent buttonPanel = getButtonPanel();
    JComponent listPanel = getListPanel();

    setForeground(fgc);
    setBackground(bgc);

    buttonPanel.setForeground(fgc);
    buttonPanel.setBackground(bgc);

    listPanel.setForeground(fgc);
    listPanel.setBackground(bgc);

    Component[] components = listPanel.getComponents();
  	int componentCount = components == null ? 0 : components.length;
  	
  	for (int i = 0; i < componentCount; i++) {
  		component = components[i];
  		// Items get the colors with false, unlike the true used when a code's own color is
  		// applied.
  		if (component instanceof ListItem) {
  			((ListItem)component).setColors(fgc, bgc, false);
  		}
  	}
  }
  
  /**
   * Called when the add button is clicked.
   */
  protected void onAddClicked(Component c)
  {
    openDialog(c);
  }

  /**
   * @param c Component the dialog is opened for.
   */
  protected void openDialog(Component c)
  {
    // Without a dialog host no dialog opens and the click does nothing.
    if (dialogHost != null)
    {
      DialogWindow dialog = DialogWindow.create(c, true, 4);
      dialog.setTitle(label);

      dialog.setCloseListener(new CodeDialogListener(this));

      dialog.setSize(300, 300);
      dialog.show();
    }
  }

  /**
   * Adds the meta model elements of <code>children</code> to the codes and
   * fires a change.
   *
   * @param children Elements to add.
   */
  protected final void addElements(MetaModelElement[] children)
  {
    int count = children == null ? 0 : children.length;
    if (count > 0) {
      for (int i = 0; i < count; i++) {
        // Each child's meta model element is added as a code; a non-code meta element fails the
        // cast.
        codes.add((CodeElement)children[i].getMetaModelElement());
      }
    }
    // A change is fired even when nothing was added.
    fireChanged();
  }

  /**
   * 
   * @param option ModelOption.
   * @param undoManager UndoManager.
   */
  protected void applyOption(
      final ModelProperty option,
      final UndoManager undoManager)
  {
    undoManager.apply(option);
  }

  protected void fireChanged()
  {
    editor.refreshView();
  }

  /**
   *
   * @param node ModelNode.
   */
  public final void showNode(ModelNode node)
  {
    DialogPresenter.showDialog(
        SwingUtilities.getRoot(this), node, true, 4,
        new DialogOptions());
  }

  /**
   *
   * @param element MetaModelElement.
   */
  protected void removeElement(MetaModelElement element)
  {
  	final MetaModelElement childModel = element;
  	
    boolean isConfirmed = true;

    // Without confirmation enabled, removal happens at once.
    if (confirmRemove) {
      int selectedOption = DialogUtil.confirm(SwingUtilities.getRoot(this),
          Messages.get().format("Are you sure you want to remove {0} from " + label + " list?",
              childModel.getName()),
          Messages.get().format("Remove"),
          JOptionPane.YES_NO_OPTION);

      if (selectedOption != JOptionPane.YES_OPTION) {
        isConfirmed = false;
      }
    }

    if (isConfirmed)
    {
      // The meta model element is removed, matching what addElements adds.
      codes.remove(childModel.getMetaModelElement());
      // Refresh runs before the repaint so the removed item is gone from the panel first.
      refresh();
      listPanel.repaint();
      listPanel.invalidate();

      fireModified();
    }
  }

  protected void fireModified()
  {
    editor.refreshView();
  }

  /**
   * Are we to allow the user to edit elements on this panel?
   */
  private boolean canEdit()
  {
    // Editing needs both the feature flag and an editable permission set.
    return FeatureFlags.codeTypesEnabled && permissions.isEditable();
  }

  @Override
  public Dimension getPreferredSize() {
  	Dimension size = super.getPreferredSize();
  	
  	if (!isPreferredSizeSet())
  		size.width = Math.max(150, size.width);
  	
  	return size;
  }
  
  public Font getItemFont() {
  	return null; // Use regular font.
  }
  public void handleCellEdit(JTable table, int row, int column) {
		// Ignore.
	}
  public final boolean isSelectable() {
  	return false;  	
  }
  public void resetState() {
  	// Nothing to reset.
  }
  public ListItem findPrevious(ListItem current) {
  	ListItem previous = null;
  	
  	Component[] components = listPanel.getComponents();
  	
  	if (components != null) {
  		for (int i = 0; i < components.length; i++) {
  			if (components[i] == current) {
  				// Non-item components are skipped, so this returns the nearest list item before
  				// current, or null if none.
  				return previous;
  			}
  			if (components[i] instanceof ListItem) {
  				previous = (ListItem)components[i];
  			}
  		}
  	}
  	
  	// Null is returned when current is not in the panel.
  	return null;
  }
  public ListItem findNext(ListItem current) {
  	boolean found = false;
  	
  	Component[] components = listPanel.getComponents();
  	
  	if (components != null) {
  		for (int i = 0; i < components.length; i++) {
  			if (components[i] == current) {
  				found = true;
  			} else if (components[i] instanceof ListItem && found) {
  				// Returns the first list item after current; null if current is last or absent.
  				return (ListItem)components[i];
  			}
  		}
  	}
  	
  	return null;
  }
  public ListItem[] getItems() {
  	java.util.List list = new ArrayList();
  	
  	Component[] components = listPanel.getComponents();
  	
  	if (components != null) {
  		for (int i = 0; i < components.length; i++) {
  			if (components[i] instanceof ListItem) {
  				list.add((ListItem)components[i]);
  			}
  		}
  	}
  	
  	ListItem[] items = new ListItem[list.size()];
  	list.toArray(items);
  	
  	return items;
  }
  private static MetaModelElement getElement(ListItem item) {
  	return ((ElementItemData)item.getData()).getElement();
  }
}
