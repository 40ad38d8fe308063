/*
 * Submenu holding an optional Instant Generator entry and separator, followed by one
 * GeneratorMenuItemAction per generator definition. Its isEnabled override copies each child
 * action's enabled state onto its menu item every time the menu's enabled state is read.
 */
package app.ui;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JSeparator;

public class InstantGeneratorMenu extends ActionMenu {

    public InstantGeneratorMenu() {
        super(Messages.getInstance().getString("Instant Generator"));
        setIcon(IconLoader.load("icons/VPUML/toolbar/InstantGenerator.png"));

        setMenuMnemonic('G');

        MenuConfig config = MenuConfig.getInstance(true);
        // The leading entry and its separator appear only when this configuration path is visible;
        // generator entries are added either way.
        if (config.isVisible("Menu/Tools/Code Engineering/Instant Generator/Instant Generator")) {
            add(new InstantGeneratorAction());
            add(new JSeparator());
        }
        //add generator menu items
        GeneratorDefinition[] handlers = GeneratorDefinition.getAll();
        // A null definition array counts as empty, so no generator entries are added.
        int handlersLen = (handlers == null) ? 0 : handlers.length;
        for (int i = 0; i < handlersLen; i++) {
            GeneratorDefinition handler = handlers[i];
            GeneratorMenuItemAction action = new GeneratorMenuItemAction(handler.getName());
            add(action);
        }
    }

    public boolean isEnabled() {
        //set each of the menu items to have the enabled status of its action
        Component[] menuItems = getMenuComponents();
        int menuItemsLen = (menuItems == null) ? 0 : menuItems.length;
        for (int i = 0; i < menuItemsLen; i++) {
            // Separators are not buttons and are skipped; a button without an action keeps its
            // current enabled state.
            if (menuItems[i] instanceof AbstractButton) {
                AbstractButton menuItem = (AbstractButton) menuItems[i];
                Action action = menuItem.getAction();
                if (action != null) {
                    menuItem.setEnabled(action.isEnabled());
                }
            }
        }

        return super.isEnabled();
    }
}
