package app.ui;

import java.awt.Component;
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

/**
 * The popup menu of a diagram element: a header, the element's items (addJoinItems) and its
 * submenus. Each item is known by its key; choosing it runs the handler set on getGroup(key).
 */
public abstract class JoinTypeMenuBase extends JPopupMenu implements VPContext {
    protected final MenuOwner owner;
    protected final Object element;
    private final Map<String, VPAction> groups = new HashMap<String, VPAction>();
    private final Map<String, ButtonGroup> radioGroups = new HashMap<String, ButtonGroup>();

    public JoinTypeMenuBase(MenuOwner owner) {
        this.owner = owner;
        // This is set before buildMenu runs. buildMenu can be overridden, and it runs from this
        // constructor, before subclass fields are set.
        this.element = owner.getMenuElement();
        buildMenu();
    }

    protected void buildMenu() {
        Messages messages = Messages.getInstance();
        // Clearing first lets buildMenu run again without doubling items or keeping old groups.
        clearItems();
        addHeader(messages);
        addJoinItems(true);
    }

    protected void clearItems() {
        removeAll();
        groups.clear();
        radioGroups.clear();
    }

    /** A title line naming the element. */
    protected void addHeader(Messages messages) {
        addLabel(String.valueOf(element));
    }

    /** The element's items; the base adds none. */
    protected void addJoinItems(boolean joinEnabled) {
    }

    protected void addSubmenu(JMenu submenu, String prefix, Messages messages) {
        addSubmenuItems(messages, submenu, prefix);
        // An empty submenu is left out of the menu.
        if (submenu.getMenuComponentCount() > 0) {
            add(submenu);
        }
    }

    protected void addSubmenuItems(Messages messages, JMenu submenu, String menuId) {
    }

    /** Whether action items show a check mark. */
    protected boolean isCheckable() {
        return true;
    }

    protected void addActionItem(Messages messages, MenuAction action) {
        addActionItem(messages, action, this, null);
    }

    /** An item running the action, named by the action's class, shown in the given menu. */
    protected void addActionItem(Messages messages, MenuAction action, Component menu, Icon icon) {
        // The key is the simple class name. Two actions of the same class therefore share one
        // VPAction, and each sets its handler on it.
        String key = action.getClass().getSimpleName();
        JMenuItem item = register(isCheckable() ? new JCheckBoxMenuItem(messages.translate(key), icon)
                : new JMenuItem(messages.translate(key), icon), key);
        // menu must be a Container, or the cast below throws.
        getGroup(key).setHandler(action);
        ((java.awt.Container) menu).add(item);
    }

    protected void addLabel(String text) {
        JLabel label = new JLabel(text);
        label.setFont(label.getFont().deriveFont(java.awt.Font.BOLD));
        label.setBorder(javax.swing.BorderFactory.createEmptyBorder(2, 6, 2, 6));
        add(label);
    }

    /** The action of the items with the given key; its handler runs when one is chosen. */
    public VPAction getGroup(String key) {
        // Made on first request and kept until clearItems. Items registered under a key and a
        // handler set later therefore meet the same action.
        VPAction action = groups.get(key);
        if (action == null) {
            action = new VPAction(key);
            groups.put(key, action);
        }
        return action;
    }

    private <T extends JMenuItem> T register(T item, String key) {
        item.setName(key);
        // The listener holds this action, not the key. A later clearItems leaves an item that is
        // still shown running the old action.
        final VPAction action = getGroup(key);
        item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The menu itself is passed as the VPContext.
                action.perform(JoinTypeMenuBase.this, e);
            }
        });
        return item;
    }

    protected JCheckBoxMenuItem createCheckBoxItem(String key, String parentKey, String label, boolean selected) {
        JCheckBoxMenuItem item = register(new JCheckBoxMenuItem(label), key);
        item.setSelected(selected);
        return item;
    }

    /**
     * A radio item for one value of an option: selected when it is the current value; its action
     * command is the value, handed to the listener.
     */
    protected JRadioButtonMenuItem createRadioItem(int current, int value, String label, Icon icon,
            ActionListener listener, String groupKey, String key) {
        JRadioButtonMenuItem item = new JRadioButtonMenuItem(label, icon);
        item.setName(key);
        item.setSelected(current == value);
        // The value travels as text in the action command, and the listener parses it back (see
        // JoinExpressionListener).
        item.setActionCommand(String.valueOf(value));
        // Radio items skip register, so choosing one runs the listener directly and no group's
        // handler runs.
        item.addActionListener(listener);
        // Items with the same group key are exclusive. The group is made on first use and dropped
        // by clearItems.
        ButtonGroup group = radioGroups.get(groupKey);
        if (group == null) {
            group = new ButtonGroup();
            radioGroups.put(groupKey, group);
        }
        group.add(item);
        return item;
    }
}
