package app.ui;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import vpsdenb.component.DiagramComponent;

/**
 * The popup menu of an open diagram. buildMenu lays out the groups that subclasses add to: the
 * diagram items, the panel toggles, and the Modeling, Tools and Display Options submenus. Each
 * item is known by its key; choosing it runs the handler set on getAction(key).
 */
public class DiagramPopupMenu extends JPopupMenu implements VPContext {
	/**
	 * Package-visible because DiagramTypeMenuListener reads editor to fill the Diagram Type
	 * submenu.
	 */
	final EditorTool editor;
	final MenuModel menuModel;
	/**
	 * One action per key, shared by every item registered under that key, and made on the first
	 * getAction.
	 */
	private final Map<String, VPAction> actions = new HashMap<String, VPAction>();
	/**
	 * One button group per group key, so radio items sharing a key exclude each other.
	 */
	private final Map<String, ButtonGroup> groups = new HashMap<String, ButtonGroup>();

	public DiagramPopupMenu(EditorTool editor, MenuModel menuModel) {
		this.editor = editor;
		this.menuModel = menuModel;
		// Called from the constructor, so subclass overrides run before the subclass's own fields
		// are set; they may rely only on editor and menuModel.
		buildMenu();
	}

	/**
	 * The popup for a right click at the point of the open diagram: the popup of the shape's model
	 * element when its type has one (with Duplicated for a data-flow shape that may be duplicated),
	 * else the diagram's.
	 */
	public static JPopupMenu create(DiagramComponent view, Point at) {
		DiagramShape[] shapes = view.getDiagram().getElements();
		// Walks from the last shape back, so where shapes overlap the one latest in the list wins.
		// A null point skips the search and gives the diagram's popup.
		for (int i = shapes.length - 1; at != null && i >= 0; i--) {
			// Shapes with no model element are passed over.
			if (shapes[i].getBounds().contains(at) && shapes[i].getModel() != null) {
				// A table shape gets its trigger menu in place of the model popup.
				if (shapes[i] instanceof TriggerHolderElement) {
					return new TriggerMenuBuilder((TriggerHolderElement) shapes[i]);
				}
				JPopupMenu popup = ModelPopupMenuProcessor.createPopupMenu(shapes[i].getModel(), view);
				// Every DuplicableElement must also be a NodeObject, or the cast throws.
				// Duplicated is offered only when the shape's diagram type equals the open
				// diagram's, with an empty popup made if the element has none.
				if (shapes[i] instanceof DuplicableElement && ((NodeObject) shapes[i]).getDiagramType()
						.equals(view.getDiagram().getDiagramType())) {
					popup = popup == null ? new JPopupMenu() : popup;
					popup.add(duplicatedItem((DuplicableElement) shapes[i]));
				}
				// A shape with no popup lets the search go on to the shapes beneath it.
				if (popup != null) {
					return popup;
				}
			}
		}
		// No shape under the point gave a popup, so the diagram's own is used.
		return create(view.getDiagram());
	}

	/** Duplicated: turns the data-flow shape's duplicated flag on or off, one undo step. */
	static JCheckBoxMenuItem duplicatedItem(final DuplicableElement shape) {
		final JCheckBoxMenuItem item = new JCheckBoxMenuItem(Messages.getInstance().translate("Duplicated"),
				shape.isDuplicated());
		// The check box has already flipped when the listener runs, so isSelected is the new flag.
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				shape.setDuplicated(item.isSelected());
			}
		});
		return item;
	}

	/** The popup for the diagram: the BPMN menu for business process diagrams. */
	public static DiagramPopupMenu create(EditorTool editor) {
		// Each popup gets a fresh MenuModel, so the names registered belong to this popup only.
		MenuModel model = new MenuModel();
		if (editor instanceof ProcedureSelectionTool) {
			return new BpmnDiagramMenu(editor, model);
		}
		return new DiagramPopupMenu(editor, model);
	}

	/**
	 * The title and panel items come first, then the three submenus. A submenu is shown only when
	 * an override put something in it; empty ones stay registered in menuModel.
	 */
	protected void buildMenu() {
		Messages j = Messages.getInstance();
		addDiagramItems(j, "diagram");
		addPanelItems(j);
		JMenu modeling = createMenu("modeling", null, j.translate("Modeling"));
		addModelingItems(modeling, "modeling", j);
		JMenu tools = createMenu("tools", null, j.translate("Tools"));
		addToolItems(tools, "tools", j);
		JMenu display = createMenu("displayOptions", null, j.translate("Display Options"));
		// The menu returned replaces the one passed in, so an override may hand back a different
		// menu.
		display = addDisplayOptions(display, "displayOptions", j);
		for (JMenu m : new JMenu[] { modeling, tools, display }) {
			if (m.getMenuComponentCount() > 0) {
				add(m);
			}
		}
	}

	/**
	 * By default only the diagram's name as a bold title; key and j are there for overrides.
	 */
	protected void addDiagramItems(Messages j, String key) {
		addTitle(editor.getName());
	}

	/**
	 * By default just a separator between the title and the submenus.
	 */
	protected void addPanelItems(Messages j) {
		addSeparator();
	}

	protected void addModelingItems(JMenu menu, String key, Messages j) {
	}

	protected void addToolItems(JMenu menu, String key, Messages j) {
	}

	protected JMenu addDisplayOptions(JMenu menu, String key, Messages j) {
		return menu;
	}

	/** Adds a bold title line. */
	protected void addTitle(String title) {
		JLabel label = new JLabel(title);
		label.setFont(label.getFont().deriveFont(java.awt.Font.BOLD));
		label.setBorder(javax.swing.BorderFactory.createEmptyBorder(2, 6, 2, 6));
		add(label);
	}

	/** The action of the item with the given key; its handler runs when the item is chosen. */
	public VPAction getAction(String key) {
		// Made on first request, so a handler set before or after the item is built reaches the
		// same action.
		VPAction action = actions.get(key);
		if (action == null) {
			action = new VPAction(key);
			actions.put(key, action);
		}
		return action;
	}

	/**
	 * The item's name is the parent key joined to the key, but the action is looked up by key
	 * alone. Two items with one key under different parents therefore share a handler.
	 */
	private <T extends JMenuItem> T register(final T item, final String key, String parentKey) {
		item.setName(MenuKeys.concat(parentKey, key));
		final VPAction action = getAction(key);
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The popup itself is passed as the VPContext.
				action.perform(DiagramPopupMenu.this, e);
			}
		});
		menuModel.add(item.getName(), item);
		return item;
	}

	protected JMenu createMenu(String key, String parentKey, String label) {
		JMenu menu = new JMenu(label);
		menu.setName(MenuKeys.concat(parentKey, key));
		// Menus get a name and a model entry but no action, since choosing a submenu only opens
		// it.
		menuModel.add(menu.getName(), menu);
		return menu;
	}

	protected JMenuItem createMenuItem(String key, String parentKey, String label) {
		return register(new JMenuItem(label), key, parentKey);
	}

	protected JMenuItem createIconItem(String key, String parentKey, String label, Icon icon) {
		return register(new JMenuItem(label, icon), key, parentKey);
	}

	protected JCheckBoxMenuItem createCheckBoxItem(String key, String parentKey, String label) {
		return register(new JCheckBoxMenuItem(label), key, parentKey);
	}

	protected JCheckBoxMenuItem createToggleItem(String key, String parentKey, String label, boolean selected) {
		JCheckBoxMenuItem item = createCheckBoxItem(key, parentKey, label);
		// setSelected fires no action event, so the handler does not run for the starting state.
		item.setSelected(selected);
		return item;
	}

	/** A radio item in the group named groupKey; one item of a group is selected at a time. */
	protected JRadioButtonMenuItem createRadioButtonItem(String key, String groupKey, String label) {
		// groupKey serves both as the parent key of the name and as the button group.
		JRadioButtonMenuItem item = register(new JRadioButtonMenuItem(label), key, groupKey);
		group(groupKey).add(item);
		return item;
	}

	/**
	 * A radio item for one value of an option: selected when it is the current value; its action
	 * command is the value, handed to the listener.
	 */
	protected JRadioButtonMenuItem createOptionItem(int current, int value, String label, Icon icon,
			ActionListener listener, String groupKey, String key) {
		// Unlike the other builders, this translates the label itself and registers no VPAction.
		// The listener learns the value from the action command, so value 3 gives "3".
		JRadioButtonMenuItem item = new JRadioButtonMenuItem(Messages.getInstance().translate(label), icon);
		item.setName(MenuKeys.concat(groupKey, key));
		// If two items share the value, ButtonGroup keeps the first one added selected and clears
		// the later one.
		item.setSelected(current == value);
		item.setActionCommand(String.valueOf(value));
		item.addActionListener(listener);
		group(groupKey).add(item);
		menuModel.add(item.getName(), item);
		return item;
	}

	/**
	 * Groups are made on first use and kept as long as the menu.
	 */
	private ButtonGroup group(String groupKey) {
		ButtonGroup g = groups.get(groupKey);
		if (g == null) {
			g = new ButtonGroup();
			groups.put(groupKey, g);
		}
		return g;
	}
}
