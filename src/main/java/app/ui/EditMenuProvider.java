/*
 * Registers the Edit menu in an action folder registry. When MenuConfig shows "Menu/Edit", it
 * appends the ciff class at position 0 and a flagged entry at position 1, then hands the list to
 * the registry. removeActions deletes what was installed and empties the list.
 */
package app.ui;

import org.openide.loaders.DataFolder;

public class EditMenuProvider extends ActionProvider {
    private MenuFolderItemList actions = new MenuFolderItemList();
    /**
     * Shared by every instance and null until the first addActions that needs the class.
     */
    static Class editMenuClass;

    public void addActions(ActionFolderRegistry registry) {
        DataFolder df = registry.createFolder("Edit", -1);
        MenuConfig config = MenuConfig.getInstance(true);
        if (config.isVisible("Menu/Edit")) {
            String str;
            // the menu class is resolved by name once and cached
            Class<?> cls = editMenuClass;
            if (cls == null) {
                str = "app.ui.ciff";
                Class<?> loaded = loadClass(str);
                editMenuClass = loaded;
                cls = loaded;
            }
            this.actions.add(new MenuFolderItem(cls, 0));
            this.actions.add(new MenuFolderItem(true, 1));
        }
        // Runs even when the Edit menu is hidden, passing whatever the list holds. Each addActions
        // call appends to the same list until removeActions clears it.
        registry.addItems(df, this.actions);
    }

    public void removeActions(ActionFolderRegistry registry) {
        MenuFolderItem[] menus = this.actions.toArray();
        if (menus != null) {
            try {
                for (MenuFolderItem menuEntry : menus) {
                    menuEntry.getInstalledObject().delete();
                }
                // The list is cleared only after every delete succeeds. If one throws, the
                // exception is logged and the list keeps all its entries.
                this.actions.clear();
            } catch (Exception e) {
                ErrorLog.log(e);
            }
        }
    }

    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException x) {
            // The checked exception is rethrown as an unchecked error with the original as its
            // cause, so a class that cannot be found aborts addActions.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x);
        }
    }
}
