package app.ui;

import javax.swing.JSeparator;

import org.openide.filesystems.FileObject;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.loaders.InstanceDataObject;

/**
 * The IDE's menu folders ("Menu/File", "Menu/Edit", ...) in the default file system: the menu
 * providers and installers create folders here and add their entries as instance files, which the
 * IDE turns into menu items in each entry's position order.
 */
public class ActionFolderRegistry {

    private final FileObject menuRoot;

    public ActionFolderRegistry() {
        this(Repository.getDefault().getDefaultFileSystem().getRoot());
    }

    /** A registry under the "Menu" folder of the given configuration root. */
    public ActionFolderRegistry(FileObject configRoot) {
        FileObject root = null;
        try {
            // A failure is logged and leaves menuRoot null.
            root = DataFolder.create(DataFolder.findFolder(configRoot), "Menu").getPrimaryFile();
        } catch (Exception e) {
            ErrorLog.log(e);
        }
        this.menuRoot = root;
    }

    /**
     * The menu folder of the given name, made if missing; a position of 0 or more moves it to that
     * place among the menus, a negative one keeps the menus' order.
     */
    public DataFolder createFolder(String name, int position) {
        try {
            DataFolder folder = DataFolder.create(DataFolder.findFolder(menuRoot), name);
            if (position >= 0) {
                // The folder's children are ordered with the folder placed at the given position,
                // and that order is saved on the folder.
                DataObject[] list = ChildrenSorter.getInstance().sort(folder.getFolder().getChildren(), folder, position);
                folder.getFolder().setOrder(list);
            }
            return folder;
        } catch (Exception e) {
            ErrorLog.log(e);
            // A failure is logged and gives null.
            return null;
        }
    }

    /** The menu folder of the given name, or null when there is none. */
    public DataFolder findFolder(String name) {
        FileObject fo = menuRoot.getFileObject(name);
        return fo == null ? null : DataFolder.findFolder(fo);
    }

    /**
     * Adds each item to the folder as an instance of its action class (or a separator), at the
     * item's position or else at its place in the list, and records the file made on the item.
     */
    public void addItems(DataFolder folder, MenuFolderItemList items) {
        MenuFolderItem[] all = items.toArray();
        for (int i = 0; i < all.length; i++) {
            MenuFolderItem item = all[i];
            // Items without a position count from 1 by list place, so the third gets 3. Given
            // positions are used as they are, so two items can share one.
            int position = item.getPosition() >= 0 ? item.getPosition() : i + 1;
            try {
                DataObject installed;
                if (item.isSeparator()) {
                    // Separator files are named by position, so separators need different
                    // positions to get different names.
                    installed = InstanceDataObject.create(folder, "Separator" + position, JSeparator.class);
                } else {
                    // With a null name, the file is named from the action class.
                    installed = InstanceDataObject.create(folder, null, item.getActionClass());
                }
                // The IDE orders menu items by this attribute.
                installed.getPrimaryFile().setAttribute("position", Integer.valueOf(position));
                item.setInstalledObject(installed);
            } catch (Exception e) {
                // A failed item is logged and skipped, with no installed object set; later items
                // are still added.
                ErrorLog.log(e);
            }
        }
    }
}
