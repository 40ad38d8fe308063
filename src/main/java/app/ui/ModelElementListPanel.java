package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Swing panel that provides a reusable UI for editing lists of model elements.
 * It handles the rendering of items, the add/remove controls, and the bridge
 * back to the model layer to apply selection changes.
 */
public class ModelElementListPanel
  extends JPanel implements ModelChangeListener, ItemListOwner
{
  /**
   * Model holder that knows how to resolve the owner and collection of
   * elements managed by this panel.
   */
  ModelProperty owner;
  /**
   * Value holder that stores the current set of elements.
   */
  MetaModelElementList valueHolder;
  /**
   * Alternative source of owner and elements, used when no value holder was given; resolveValue
   * turns it into owner and valueHolder on first need.
   */
  private CellComponentSpec valueSource;
  /**
   * Provides the requested item list when opening the selection dialog.
   */
  final ElementProvider m_selectionProvider;
  /**
   * Model context used for editability checks and stereotypes.
   */
  private final ModelContext3 profile;
  /**
   * Human readable title used in dialogs and menus.
   */
  protected final String listTitle;
  /**
   * Container revalidated and repainted after each refresh when autoRevalidate is on; may be null,
   * in which case no relayout is forced.
   */
  private final Component parentComponent;
  /**
   * May be null, which means unlocked, edit allowed and add allowed.
   */
  private final EditorTool policy;
  /**
   * When set, the add button opens a dialog instead of the popup menu, and every apply refreshes
   * the host and hands it the new owner and value.
   */
  final ItemListHost host;
  /**
   * Panel that contains the currently selected list items.
   */
  private final JPanel itemPanel;
  /**
   * Holds only the add button, pinned to the east side of the panel.
   */
  private final JPanel buttonPanel;
  private final JButton addButton;
  /**
   * Controls if the user is prompted before removing an element.
   */
  private boolean confirmRemoval = false;
  /**
   * Enables automatic revalidation of the parent container when items change.
   */
  private boolean autoRevalidate = true;
  /**
   * Optional editor whose change recorder is notified while the list is modified.
   */
  private AbstractEditorBase editor;
  private FontProvider fontProvider;
  private JTable table;
  /**
   * Column and row of the table cell this panel edits; isEditingItem compares them with the
   * table's current editing cell.
   */
  private int editColumn;
  private int editRow;

  /**
   * Exactly one of valueHolder or property is expected to be non-null; with both null, refresh
   * shows nothing and getOwnerElement fails on the null valueSource.
   */
  private ModelElementListPanel(ModelProperty owner, MetaModelElementList valueHolder, CellComponentSpec property, ElementProvider selectionProvider, ModelContext3 p, String title, Component parent, EditorTool policy, ItemListHost host, Object[] options)
  {
    super(new BorderLayout(0, 0));
    this.owner = owner;
    this.valueHolder = valueHolder;
    valueSource = property;
    m_selectionProvider = selectionProvider;
    profile = p;
    listTitle = title;
    parentComponent = parent;
    this.policy = policy;
    this.host = host;
    // Runs before any child component exists, so subclasses overriding initOptions must not touch
    // itemPanel or the buttons.
    initOptions(options);

    // Panel with the visible list of selected items
    JPanel nodePanel = new JPanel(new GapFlowLayout(2, 2));
    nodePanel.setBorder(UIManager.getBorder("TextField.border"));
    nodePanel.setBackground(UIManager.getColor("ComboBox.disabledBackground"));
    itemPanel = nodePanel;
    decoratePanel(itemPanel);

    // Button used to open the selection dialog
    JButton addBtn = createAddButton();
    addBtn.addActionListener(new ModelElementListAddListener(this));
    addButton = addBtn;

    // Determine whether the owning element is editable, according to the
    // configured policies and current context.
    MetaModelElement owningElement = null;
    // Owner taken from the property owner when present, otherwise from the unresolved value
    // source, so visibility can be decided before the value is resolved.
    if (owner != null) {
      owningElement = owner.getModelPropertyOwner().getOwnerAsMetaModelElement();
    } else if (valueSource != null) {
      owningElement = valueSource.getOwnerElement();
    }

    boolean elementUsable = true;
    if (owningElement == null) {
      // With no owning element, editability falls back to the global default.
      elementUsable = FeatureFlags.editable;
    } else if (owningElement instanceof MetaModelElement) {
      elementUsable = ((MetaModelElement)owningElement).canModify();
    } else {
      elementUsable = DiagramUtils.isUsable(owningElement, profile.getDiagram());
    }
    // Visibility is fixed here; later lock or policy changes do not hide or show the button again.
    addButton.setVisible(isAddEnabled() && !isLocked() && elementUsable);
    JPanel buttons = new JPanel(new FlowLayout(0, 0, 0));
    buttons.add(addButton);
    // Freezes the preferred size at the button's current size so later visibility toggles do not
    // resize the layout.
    buttons.setPreferredSize(buttons.getPreferredSize());
    buttonPanel = buttons;

    // Add panels for the list and for the buttons to the main container
    add(nodePanel, BorderLayout.CENTER);
    add(buttons, BorderLayout.EAST);
    setOpaque(false);
    buttons.setOpaque(false);
    // Runs last because it needs itemPanel, addButton and the resolved state already in place.
    refresh();
  }

  /**
   * Creates a panel backed by a direct value holder and associated owner.
   */
  public ModelElementListPanel(ModelProperty owner, MetaModelElementList valueHolder, ElementProvider selectionProvider, ModelContext3 p, String title, Component parent, EditorTool policy, ItemListHost host, Object[] options)
  {
    this(owner, valueHolder, null, selectionProvider, p, title, parent, policy, host, options);
  }

  /**
   * Creates a panel that resolves its list based on the provided property
   * references.
   */
  public ModelElementListPanel(CellComponentSpec valueSource, ElementProvider selectionProvider, ModelContext3 p, String title, Component parent, EditorTool policy, ItemListHost host, Object[] options)
  {
    this(null, null, valueSource, selectionProvider, p, title, parent, policy, host, options);
  }

  protected void initOptions(Object[] options) {}

  protected void decoratePanel(JPanel nodePanel) {}

  /**
   * Registers the editor hosting the panel.
   *
   * @param e abstract editor currently hosting the panel
   */
  public void setEditor(AbstractEditorBase e) {
    editor = e;
  }

  /**
   * A null policy never locks.
   */
  boolean isLocked() {
    return this.policy == null ? false : this.policy.isLocked();
  }

  boolean isEditAllowed() {
    return this.policy == null ? true : AccessPolicy.isAllowed(this.policy);
  }

  /**
   * Throws if both owner and valueSource are null.
   */
  public MetaModelElement getOwnerElement() {
    return owner != null ? 
      owner.getModelPropertyOwner().getOwnerAsMetaModelElement() : 
      valueSource.getOwnerElement();
  }

  /**
   * Returns the list items currently displayed in the panel.
   *
   * @return displayed list items
   */
  public ListItem[] getItems()
  {
    // Order follows HashMap iteration, not the on-screen order; use listItems for display order.
    Map m = collectItemsByKey();
    return (ListItem[])m.values().toArray(new ListItem[m.size()]);
  }

  /**
   * Builds a map of displayed items keyed by element identifier so they can
   * be reused when refreshing the list.
   */
  private Map collectItemsByKey() {
    JPanel nodePanel = itemPanel;
    Map currentNodes = new HashMap();
    Component[] comps = nodePanel.getComponents();
    int size = comps == null ? 0 : comps.length;

    // Map only list items and index by element id. Non-ListItem components are ignored.
    for (int i = 0; i < size; i++) {
      if ((comps[i] instanceof ListItem)) {
        ListItem item = (ListItem)comps[i];
        // Items sharing an id collapse to one entry, the later component replacing the earlier.
        currentNodes.put(item.getData().getKey(), item);
      }
    }
    return currentNodes;
  }

  /**
   * Rebuilds the visible list from the associated value holder, reusing
   * existing {@link ListItem} instances when possible.
   */
  public void refresh()
  {
    // Existing items are detached first and re-added in model order, so reordering and removals in
    // the model show up without recreating unchanged items.
    JPanel nodePanel = itemPanel;

    Map currentNodes = collectItemsByKey();
    for (Iterator iter = currentNodes.values().iterator(); iter.hasNext(); ) {
      ListItem item = (ListItem)iter.next();
      nodePanel.remove(item);
    }

    MetaModelElement[] items = null;
    if (valueHolder != null) {
      items = valueHolder.toMetaModelElementArray();
    } else if (valueSource != null) {
      // An unresolved source is resolved into owner and valueHolder, after which later refreshes
      // read the holder directly.
      if (valueSource.isResolved()) {
        items = valueSource.getElements();
      } else {
        resolveValue();
        items = valueHolder.toMetaModelElementArray();
      }
    }

    int size = items == null ? 0 : items.length;
    for (int i = 0; i < size; i++) {
      MetaModelElement elem = items[i];
      // Reuses the old component for the same id and only updates its descriptor, keeping its
      // listeners; stale ids are simply not re-added.
      ListItem item = (ListItem)currentNodes.get(elem.getId());
      if (item == null) {
        item = createItem(elem);
      } else {
        item.setData(new ElementItemData(elem));
      }
      // The flag lets subclasses treat the final item specially, for example to skip a trailing
      // separator.
      addItem(nodePanel, item, i == size - 1);
    }

    // Force a relayout of the parent container when auto update is enabled
    if ((autoRevalidate) && (parentComponent != null)) {
      parentComponent.validate();
      parentComponent.repaint();
    }
  }

  protected void addItem(JPanel parent, ListItem item, boolean last)
  {
    parent.add(item);
  }

  /**
   * Creates the button used for launching the element selection dialog.
   *
   * @return button configured as the list's add control
   */
  protected JButton createAddButton() {
    return createButton("icons/toolbar/Add.png");
  }

  /**
   * Builds an icon button configured with the shared focus highlighter used
   * by {@link ModelElementListPanel}.
   */
  protected final JButton createButton(String resource) {
    Icon icon = IconLoader.load(resource);
    JButton result = new JButton(icon);
    // Two pixels of slack beyond the icon, e.g. a 16x16 icon gives an 18x18 button.
    result.setPreferredSize(new Dimension(icon.getIconWidth() + 2, icon.getIconHeight() + 2));
    result.addFocusListener(new FocusBorderHighlighter(this));
    return result;
  }

  /**
   * Creates a panel representing {@code element} within the list.
   *
   * @param element model element represented by the panel
   * @return newly created panel ready to be added to the list component
   */
  protected ListItem createItem(MetaModelElement element) {
    ListItem selPanel = new ListItem(element, this);
    wireItem(element, selPanel);
    return selPanel;
  }

  protected final void wireItem(MetaModelElement element, ListItem selPanel) {
    RemoveItemListener remListener = new RemoveItemListener(this, element);
    selPanel.getRemoveButton().addActionListener(remListener);
    selPanel.addKeyListener(new RemoveKeyListener(this, remListener));
    selPanel.getRemoveButton().setToolTipText(Messages.getInstance().get("Remove"));
    // Remove is enabled under the same rule as add; setAddEnabled later changes both together.
    selPanel.getRemoveButton().setEnabled(addButton.isEnabled() && isAddEnabled() && !isLocked());
  }

  public void setValueSource(CellComponentSpec property) {
    valueSource = property;
  }

  public final void setOwnerAndValue(ModelProperty owner, MetaModelElementList value)
  {
    this.owner = owner;
    valueHolder = value;
  }

  protected final void resolveValue()
  {
    // Only the first call fills owner and valueHolder; requires valueSource to be set when no
    // holder exists.
    if (valueHolder == null) {
      owner = valueSource.getOwner();
      valueHolder = (MetaModelElementList) owner.getValue();
    }
  }

  protected ModelContext3 getProfile() {
    return profile;
  }

  /**
   * Returns the container hosting the individual list item components.
   */
  public JComponent getListPanel() {
    return itemPanel;
  }

  public JComponent getButtonPanel() {
    return buttonPanel;
  }

  public void setButtonsVisible(boolean visible) {
    Component[] comps = buttonPanel.getComponents();
    if (comps != null) {
      Component[] allComponents = comps;
      for (Component element : allComponents)
        element.setVisible(visible);
    }
  }

  public JButton getAddButton()
  {
    return addButton;
  }

  /**
   * Flags whether removal actions must be confirmed with the user.
   *
   * @param value {@code true} to request confirmation, {@code false} to skip it
   */
  public final void setConfirmRemoval(boolean value) {
    confirmRemoval = value;
  }

  /**
   * Indicates whether removal actions must be confirmed with the user.
   *
   * @return {@code true} when removals trigger a confirmation dialog
   */
  protected final boolean isConfirmRemoval() {
    return confirmRemoval;
  }

  public final void setAutoRevalidate(boolean value) {
    autoRevalidate = value;
  }

  /**
   * Returns the first item in the list, or the add button if there is no item.
   *
   * @return the first item in the list, or the add button if there is no item.
   */
  public Component getFirstItem()
  {
    // Falls back to the add button so keyboard navigation has a target even when the list is
    // empty.
    return itemPanel.getComponentCount() > 0 ? itemPanel.getComponent(0) : addButton;
  }

  /**
   * Returns the last item in the list, or the add button if there is no item.
   *
   * @return the last item in the list, or the add button if there is no item.
   */
  public Component getLastItem()
  {
    return itemPanel.getComponentCount() > 0 ? itemPanel.getComponent(itemPanel.getComponentCount() - 1) : addButton;
  }

  /**
   * Allows or disallows adding and removing elements to the list.
   *
   * @param enabled {@code true} to allow add/remove operations, {@code false} to disallow them
   */
  public void setAddEnabled(boolean enabled) {
    // Changes enablement only; visibility decided in the constructor is left as it is.
    addButton.setEnabled(enabled);
    Component[] children = itemPanel.getComponents();
    if (children != null) {
      for (int i = 0; i < children.length; i++) {
        if ((children[i] instanceof ListItem)) {
          ListItem item = (ListItem)children[i];
          item.getRemoveButton().setEnabled(enabled);
        }
      }
    }
  }

  public void setColors(Color foreground, Color background) {
    JComponent bPanel = getButtonPanel();
    JComponent lPanel = getListPanel();
    setForeground(foreground);
    setBackground(background);
    bPanel.setForeground(foreground);
    bPanel.setBackground(background);
    lPanel.setForeground(foreground);
    lPanel.setBackground(background);
    Component[] comps = lPanel.getComponents();
    if (comps != null) {
      for (int i = 0; i < comps.length; i++)
        if ((comps[i] instanceof ListItem)) {
          ListItem listItem = (ListItem)comps[i];
          // The third argument is passed through as false to every item.
          listItem.setColors(foreground, background, false);
        }
    }
  }

  protected MetaModelElementList getModelCollection()
  {
    return valueHolder;
  }

  protected void openChooser(Component parent)
  {
    showChooser(parent);
  }

  /**
   * Displays the selection dialog anchored at {@code parent} so the user can
   * choose replacement elements for the list.
   *
   * @param parent component that triggered the request and acts as popup anchor
   */
  protected void showChooser(Component parent) {
    if (m_selectionProvider != null) {
      if (host != null) {
        // With a host the dialog only opens; the selection is applied through the close listener,
        // not here.
        DialogWindow pr = DialogWindow.create(parent, true, 4);
        pr.setTitle(listTitle);
        pr.setCloseListener(new HostDialogListener(this));
        pr.setSize(300, 300);
        pr.show();
      } else {
        MetaModelElement[] elements = m_selectionProvider.getElements();
        boolean replaceAll = m_selectionProvider.allowsMultiple();
        // A null element list means nothing to choose, so no popup is shown.
        if (elements == null) return;

        if ((elements != null) && 
          (elements.length > 1)) {
          Arrays.sort(elements, new NicknameComparator(this));
        }

        resolveValue();
        MetaModelElement[] values = valueHolder.toMetaModelElementArray();
        // One-element array shared with the menu so positionMenu can later reuse the
        // above-or-below decision.
        boolean[] positionAbove = { true };
        ElementChooserPopup menu = new ElementSelectionMenu(this, null, elements, values, replaceAll, positionAbove);
        if ((parent instanceof JComponent)) {
          menu.setAnchor((JComponent)parent);
        }
        Dimension menuSize = menu.getPreferredSize();
        int y = parent.getLocationOnScreen().y;
        // Opens above the button when the menu fits between the button top and the screen top,
        // otherwise below it; in both cases right edges are aligned.
        if (y - menuSize.height >= 0) {
          positionAbove[0] = true;
          menu.setShownAbove();
          int parentWidth = parent.getWidth();
          menu.show(parent, parentWidth - menuSize.width, 0 - menuSize.height);
        } else {
          positionAbove[0] = false;
          int heightOffset = parent.getHeight();
          int widthOffset = parent.getWidth() - menuSize.width;
          menu.show(parent, widthOffset, heightOffset);
        }
      }
    }
  }

  /**
   * Synchronizes the model holder with the provided elements and optionally
   * removes the elements missing in the new selection when
   * {@code removeMissing} is {@code true}.
   */
  protected final MetaModelElement[] applyElements(MetaModelElement[] selectedElements, boolean removeMissing, Document doc, Component co) {
    // Undo entries are recorded only when a manager exists, is recording and is not suspended.
    UndoManager manager = UndoManager.getInstance();
    boolean undo = (manager != null) && (manager.isRecording()) && (!manager.isSuspended());
    UndoTransaction undoGroup = new UndoTransaction();
    undoGroup.setMode(0);

    // Tell the editor's recorder that a batch of changes starts.
    ChangeRecorder undoableEditSupport = null;
    if (editor != null) {
      undoableEditSupport = editor.getRecorder();
      // Assumes a current manager exists whenever an editor is set; a null manager here throws.
      manager.execute(new RecorderStateCommand(true, undoableEditSupport));
    }

    Collection selectedMetaElements = new ArrayList();
    if (selectedElements != null) {
      for (MetaModelElement element : selectedElements) {
        MetaModelElement metaModelElement = element.getMetaModelElement();
        // Drops elements without a meta element and duplicates, so each meta element is applied
        // once.
        if ((metaModelElement != null) && (!selectedMetaElements.contains(metaModelElement))) {
          selectedMetaElements.add(metaModelElement);
        }
      }

    }

    boolean groupStarted = false;

    Collection removed = new ArrayList();
    if (removeMissing)
    {
      MetaModelElement[] metaElements = valueHolder.toMetaModelElementArray();
      if (metaElements != null) {
        for (MetaModelElement element : metaElements) {
          if (!selectedMetaElements.contains(element))
          {
            // The owner command and change listener are recorded at most once, right before the
            // first actual change, so a call that changes nothing leaves no undo entry.
            if ((!groupStarted) && 
              (undo)) {
              executeCommand(owner, manager);
              if (undoableEditSupport != null)
              {
                undoableEditSupport.addListener(new ModelChangeHandler(this));
              }
              groupStarted = true;
            }
            valueHolder.remove(element);
            removed.add(element);
          }
        }
      }
    }
    if (selectedMetaElements.size() > 0) {
      if ((!groupStarted) && 
        (undo)) {
        executeCommand(owner, manager);
        if (undoableEditSupport != null)
        {
          undoableEditSupport.addListener(new ModelChangeHandler(this));
        }
        groupStarted = true;
      }
      // For a stereotype list elements are ensured by nickname against the profile instead of
      // being added directly; the host is refreshed after each element.
      for (Object metaElementToAdd : selectedMetaElements)
        if ((valueHolder instanceof StereotypeList))
        {
          ((StereotypeList)valueHolder).ensureHasStereotype(((MetaModelElement)metaElementToAdd).getNickname(), profile);
          if (host != null)
            host.refresh();
        } else {
          // Skips elements already present so a repeated selection does not add duplicates.
          if (!valueHolder.contains((MetaModelElement)metaElementToAdd)) {
            valueHolder.addMetaModelElement((MetaModelElement)metaElementToAdd);
          }
          if (host != null) {
            host.refresh();
          }
        }
    }
    if (host != null)
    {
      host.setOwnerAndValue(owner, valueHolder);
    }
    // Actor link updates run only for callers that supply a document, for both added and removed
    // actors.
    if (doc != null) {
      if (selectedMetaElements != null) {
        for (Iterator iter = selectedMetaElements.iterator(); iter.hasNext(); ) {
          MetaModelElement element = (MetaModelElement)iter.next();
          if ((element.getMetaModelElement() instanceof Actor))
            ActorLinks.applyChange(doc, (Actor)element.getMetaModelElement(), undo, manager);
        }
      }
      if (removed != null) {
        for (Iterator iter = removed.iterator(); iter.hasNext(); ) {
          MetaModelElement element = (MetaModelElement)iter.next();
          if ((element.getMetaModelElement() instanceof Actor))
            ActorLinks.applyChangeAt(doc, (Actor)element.getMetaModelElement(), co, undo, manager);
        }
      }
    }
    if (undoableEditSupport != null)
    {
      // Closes the recorder batch opened at the start; it must pair with the earlier opening
      // command.
      manager.execute(new RecorderStateCommand(false, undoableEditSupport));
    }

    undoGroup.commit();
    afterApply();
    if (removed.size() > 0) {
      afterRemove();
      // Returns the removed elements, or null when none were removed, not an empty array.
      return (MetaModelElement[])removed.toArray(new MetaModelElement[removed.size()]);
    }
    return null;
  }

  protected void executeCommand(ModelProperty item, UndoManager manager)
  {
    manager.execute(item);
  }

  protected void afterApply() {}

  protected void afterRefresh() {}

  public final void openElementDialog(MetaModelElement selection)
  {
    Component component = SwingUtilities.getRoot(this);
    DialogUtil.showElementDialog(component, selection, true, 4, new DialogOptions());
  }

  protected String buildRemoveMessage(MetaModelElement element)
  {
    // The title is joined into the format pattern before formatting, so braces in it would be read
    // as placeholders.
    return Messages.getInstance().format("Are you sure you want to remove {0} from " + listTitle + " list?", element.getNickname());
  }

  /**
   * Attempts to remove the provided element from the list, prompting for
   * confirmation when {@link #confirmRemoval} is true.
   *
   * @param element model element that should be unlinked from the list
   */
  protected void removeItem(MetaModelElement element)
  {
    UndoManager manager = UndoManager.getInstance();
    boolean undo = (manager != null) && (manager.isRecording()) && (!manager.isSuspended());
    UndoTransaction undoGroup = new UndoTransaction();
    undoGroup.setMode(0);

    // Tell the editor's recorder that a batch of changes starts.
    ChangeRecorder undoableEditSupport = null;
    if (editor != null) {
      undoableEditSupport = editor.getRecorder();
      manager.execute(new RecorderStateCommand(true, undoableEditSupport));
    }

    // Zero means proceed; without confirmation the removal goes ahead directly.
    int shouldRemove = 0;
    if (confirmRemoval) {
      shouldRemove = DialogUtil.confirm(SwingUtilities.getRoot(this), buildRemoveMessage(element), Messages.getInstance().get("Remove"), 0);
    }

    if (shouldRemove == 0) {
      resolveValue();
      Document doc = null;
      boolean canRemove = true;
      // Removing a primary actor from a document is refused when the actor still has related links
      // and is not modifiable while locked.
      if (("primaryActors".equals(owner.getName())) && ((owner.getModelPropertyOwner().getOwnerAsMetaModelElement() instanceof Document)) && ((element.getMetaModelElement() instanceof Actor))) {
        doc = (Document)owner.getModelPropertyOwner().getOwnerAsMetaModelElement();
        Actor metaElement = (Actor)element.getMetaModelElement();
        if ((ActorLinks.findRelated(metaElement, doc).length > 0) && (!metaElement.isAllowModifyForLocked()))
          canRemove = false;
      }
      if (canRemove)
      {
        if (undo) {
          executeCommand(owner, manager);
          if (undoableEditSupport != null)
          {
            undoableEditSupport.addListener(new ModelChangeHandler(this));
          }
        }
        valueHolder.remove(element.getMetaModelElement());
        // Refresh runs before the actor link update so the list already shows the removal.
        refresh();
        if (doc != null) {
          ActorLinks.applyChangeAt(doc, (Actor)element.getMetaModelElement(), this, undo, manager);
        }
        itemPanel.repaint();
        itemPanel.invalidate();
        afterRemove();
      }
    }

    if (undoableEditSupport != null)
    {
      // Closes the batch even when the removal was cancelled or refused, keeping open and close
      // paired.
      manager.execute(new RecorderStateCommand(false, undoableEditSupport));
    }

    undoGroup.commit();
  }

  protected void afterRemove() {
  }

  public void onChange(Object model, boolean soft) {
    refresh();
  }

  /**
   * Determines whether add/remove actions are allowed based on the current policies and editor state.
   */
  protected boolean isAddEnabled() {
    // Add is off whenever the global default is off, whatever the policy says.
    return (FeatureFlags.editable) && ((this.policy == null) || (this.policy.isAddAllowed()));
  }

  protected final void setFontProvider(FontProvider provider) {
    fontProvider = provider;
  }

  public Font getItemFont()
  {
    return fontProvider != null ? fontProvider.getFont() : null;
  }

  public void setEditingCell(JTable table, int column, int row) {
    this.table = table;
    editColumn = column;
    editRow = row;
  }

  public boolean isEditingItem()
  {
    return (this.table != null) && (this.table.isEditing()) && (this.table.getEditingColumn() == editColumn) && (this.table.getEditingRow() == editRow);
  }

  public void stopEditing()
  {
    JTable localTable = this.table;
    // Stops editing only when this panel is the table's current editor component.
    if ((localTable != null) && (this == localTable.getEditorComponent()) && (localTable.getCellEditor() != null))
      localTable.getCellEditor().stopCellEditing();
  }

  /**
   * Returns null when the item is first or not in the panel.
   */
  public ListItem getPreviousItem(ListItem item)
  {
    ListItem prev = null;
    Component[] comps = itemPanel.getComponents();
    if (comps != null) {
      Component[] allComponents = comps;
      for (Component element : allComponents)
      {
        if (element == item)
          return prev;
        if ((element instanceof ListItem))
          prev = (ListItem)element;
      }
    }
    return null;
  }

  /**
   * Finds the panel that follows {@code item} in the current layout.
   *
   * @param item item whose successor must be located
   * @return the next panel or {@code null} when {@code item} is the last visible entry
   */
  public ListItem getNextItem(ListItem item)
  {
    ListItem next = null;
    boolean found = false;
    Component[] comps = itemPanel.getComponents();
    if (comps != null) {
      Component[] allComponents = comps;
      for (Component element : allComponents)
      {
        if (element == item)
          found = true;
        else if (((element instanceof ListItem)) && (found)) {
          next = (ListItem)element;
          break;
        }
      }
    }
    return next;
  }

  /**
   * Returns items in display order, skipping any component that is not a ListItem.
   */
  public ListItem[] listItems() {
    Collection items = new ArrayList();
    Component[] comps = itemPanel.getComponents();
    if (comps != null) {
      Component[] allComponents = comps;
      for (Component element : allComponents) {
        if ((element instanceof ListItem))
          items.add((ListItem)element);
      }
    }
    ListItem[] list = new ListItem[items.size()];
    items.toArray(list);
    return list;
  }
}
