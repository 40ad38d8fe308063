/*
 * Builds the popup menu of a table shape with trigger children and carries out its items' changes.
 * The constructor adds New Trigger and two submenus; the mode submenu's four radio items share one
 * ButtonGroup, and each item's listener hands its controller a VPAction named by the item's key,
 * with this menu as the VPContext. The customized mode opens a checkbox dialog instead of setting
 * the mode directly. Each change runs inside an UndoTransaction that gets its property edit before
 * the element changes.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;
import com.vp.plugin.action.VPContextActionController;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;

/**
 * The popup menu of a table shape that shows its triggers: New Trigger, the Show Triggers Mode
 * submenu (ShowTriggersModeDelegate) and the Show Trigger Stereotypes submenu
 * (TriggerStereotypeMenuListener). Changes are made through configure, one undo step each.
 */
public class TriggerMenuBuilder extends JPopupMenu implements VPContext {
	/**
	 * The shape whose triggers the menu shows and changes; the items read their current modes from
	 * it.
	 */
	final TriggerHolderElement element;
	/**
	 * One ButtonGroup per group name, so items made with the same name deselect each other; items
	 * with a null group name join none.
	 */
	private final Map<String, ButtonGroup> groups = new HashMap<String, ButtonGroup>();

	public TriggerMenuBuilder(TriggerHolderElement element) {
		this.element = element;
		Messages messages = Messages.getInstance();
		JMenuItem newTrigger = new JMenuItem(messages.translate("New Trigger"));
		newTrigger.setName("newTrigger");
		// Disabled when the diagram cannot be changed, as are all radio items.
		newTrigger.setEnabled(isEditable());
		newTrigger.addActionListener(listener(new NewTriggerAction(this), "newTrigger"));
		add(newTrigger);
		addModeMenu(new ShowTriggersModeDelegate(this));
		JMenu stereotypes = createMenu("Show Trigger Stereotypes", null, "showTriggerStereotypes");
		// The listener gets the submenu's name, which createMenu set to the action key.
		stereotypes.addMenuListener(new TriggerStereotypeMenuListener(this, stereotypes.getName()));
		add(stereotypes);
	}

	/** Whether the element's diagram may be changed. */
	boolean isEditable() {
		EditorTool tool = element.getTool();
		// A shape with no diagram counts as editable.
		return tool == null || tool.isEditable();
	}

	/**
	 * Sets the setter's value on the element, if it accepts it, as one undo step that puts the named
	 * property back.
	 */
	public void configure(ActionDefinition action, ValueSetter setter, String property, Class valueType) {
		// A setter that rejects the element leaves it unchanged and records no undo step.
		if (!setter.accepts(element)) {
			return;
		}
		UndoTransaction step = new UndoTransaction();
		// Added before the setter runs, so the edit is in the step when the property changes.
		step.add(new PropertyUndoableEdit(element, property, valueType));
		step.setMode(0);
		setter.applyStereotype(element);
		step.commit();
	}

	public JMenu createMenu(String nameKey, String icon, String actionKey) {
		JMenu menu = new JMenu(Messages.getInstance().translate(nameKey));
		// The menu's name is the action key; the stereotype listener is given this name.
		menu.setName(actionKey);
		if (icon != null) {
			menu.setIcon(IconLoader.load(icon));
		}
		return menu;
	}

	JRadioButtonMenuItem createRadioItem(int currentMode, int itemMode, String nameKey, String icon,
			VPContextActionController action, String groupName, String actionCommand) {
		return createRadioItem(currentMode, itemMode, nameKey, icon, action, groupName, actionCommand, true);
	}

	/**
	 * A radio item of the group for one mode, selected when it is the current mode; its action
	 * command is the mode, and actionCommand is its key.
	 */
	public JRadioButtonMenuItem createRadioItem(int currentMode, int itemMode, String nameKey, String icon,
			VPContextActionController action, String groupName, String actionCommand, boolean checkable) {
		JRadioButtonMenuItem item = new JRadioButtonMenuItem(Messages.getInstance().translate(nameKey),
				icon == null ? null : IconLoader.load(icon));
		item.setName(MenuKeys.concat(groupName, actionCommand));
		// With checkable false no item starts selected; with it true, current mode 2 selects only
		// the item of mode 2.
		item.setSelected(checkable && currentMode == itemMode);
		// The mode submenu's action parses this command back with Integer.parseInt, so it must
		// stay a plain decimal integer.
		item.setActionCommand(String.valueOf(itemMode));
		item.setEnabled(isEditable());
		item.addActionListener(listener(action, actionCommand));
		// Groups are made on the first item of a name and reused for the rest.
		if (groupName != null) {
			ButtonGroup group = groups.get(groupName);
			if (group == null) {
				group = new ButtonGroup();
				groups.put(groupName, group);
			}
			group.add(item);
		}
		return item;
	}

	JRadioButtonMenuItem createSelectableItem(int currentMode, int modeValue, String nameKey, String icon,
			VPContextActionController action, String groupName, String actionCommand) {
		return createSelectableItem(currentMode, modeValue, nameKey, icon, action, groupName, actionCommand, true);
	}

	/** The item of the mode that follows the diagram: a radio item like the others. */
	public JRadioButtonMenuItem createSelectableItem(int currentMode, int modeValue, String nameKey, String icon,
			VPContextActionController action, String groupName, String actionCommand, boolean checkable) {
		// Delegates unchanged, so the follow-diagram item joins the same button group as the other
		// mode items.
		return createRadioItem(currentMode, modeValue, nameKey, icon, action, groupName, actionCommand, checkable);
	}

	/** The show-children mode submenu of the host: follow the diagram, show all, hide all, customize. */
	void addModeMenu(final TriggerMenuHost host) {
		Messages messages = Messages.getInstance();
		JMenu menu = host.createMenu(host.getModeLabel(), null, host.getPropertyKey());
		// Its mode constants decide which item starts selected and what each choice sets.
		final NodeType type = element.createNodeType("DBTrigger");
		int mode = type.getMode(element);
		MenuAction choose = new MenuAction() {
			public void performAction(VPAction action, VPContext context, ActionEvent e) {
				// The command is the item's mode, set by createRadioItem.
				final int chosen = Integer.parseInt(e.getActionCommand());
				// The customized mode is set by customize after the dialog, not here.
				if (chosen == type.getHideSelectedMode()) {
					customize(host, type);
					return;
				}
				// The setter applies the chosen mode through the node type, only to links the type
				// supports; the property is recorded as an int for undo.
				host.configure(new ModelEditAction(element, 6, host.getModeTitle(), 1), new ModelElementIntAction(chosen) {
					public boolean accepts(ProxyLink link) {
						return type.supports(link);
					}

					public void applyStereotype(ProxyLink link) {
						type.setMode(link, value);
					}
				}, host.getPropertyKey(), Integer.TYPE);
			}
		};
		// The label tells what following the diagram means now, as in "Follow Diagram (Hide All)"
		// when the diagram hides triggers by default.
		String followed = messages.translate(type.isShownByDefault(element.getTool()) ? "Show All" : "Hide All");
		menu.add(host.createSelectableItem(mode, type.getDefaultMode(), messages.translate("Follow Diagram") + " ("
				+ followed + ")", null, choose, host.getPropertyKey(), host.getFollowDiagramModeKey(), true));
		menu.add(host.createRadioItem(mode, type.getShowAllMode(), "Show All", null, choose, host.getPropertyKey(),
				host.getShowAllModeKey(), true));
		menu.add(host.createRadioItem(mode, type.getHideAllMode(), "Hide All", null, choose, host.getPropertyKey(),
				host.getHideAllModeKey(), true));
		menu.add(host.createRadioItem(mode, type.getHideSelectedMode(), host.getCustomizeLabel() + "...", null, choose,
				host.getPropertyKey(), host.getCustomizedModeKey(), true));
		add(menu);
	}

	/** Asks which children to hide and hides those, keeping the others shown, as one undo step. */
	private void customize(TriggerMenuHost host, NodeType type) {
		List<ModelElement> children = new ArrayList<ModelElement>();
		// Only children of the node type's element type are offered, in the model's child order.
		for (ModelElement child : element.getModelElement().getChildren()) {
			if (type.getElementType().equals(child.getModelType())) {
				children.add(child);
			}
		}
		String[] hidden = type.getHiddenIds(element);
		Box box = Box.createVerticalBox();
		List<JCheckBox> boxes = new ArrayList<JCheckBox>();
		for (ModelElement child : children) {
			// A box starts checked unless its id is hidden; with no hidden ids all start checked.
			JCheckBox check = new JCheckBox(child.getName(), hidden == null || !Arrays.asList(hidden).contains(child.getId()));
			boxes.add(check);
			box.add(check);
		}
		// Cancelling or closing the dialog changes nothing.
		if (JOptionPane.showConfirmDialog(getInvoker(), box, host.getModeTitle(), JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) {
			return;
		}
		List<String> ids = new ArrayList<String>();
		for (int i = 0; i < children.size(); i++) {
			// Boxes and children share indexes, so each unchecked box gives the id of its child.
			if (!boxes.get(i).isSelected()) {
				ids.add(children.get(i).getId());
			}
		}
		UndoTransaction step = new UndoTransaction();
		// The mode edit and the hidden ids' undo record both go into the step before anything
		// changes, so one undo restores both.
		step.add(new PropertyUndoableEdit(element, host.getPropertyKey(), Integer.TYPE));
		step.setMode(0);
		type.recordHiddenIdsUndo(element);
		type.setHiddenIds(element, ids.toArray(new String[ids.size()]));
		// The mode becomes customized even when every box stays checked, which then hides no
		// child.
		type.setMode(element, type.getHideSelectedMode());
		step.commit();
	}

	private ActionListener listener(final VPContextActionController action, final String key) {
		return new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Each click runs the controller with a VPAction named by the key and this menu as
				// context.
				action.performAction(new VPAction(key), TriggerMenuBuilder.this, e);
			}
		};
	}
}
