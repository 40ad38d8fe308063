package app.ui;

import org.openide.loaders.DataObject;

/**
 * One entry for a menu folder: an action (or submenu) class or a separator, with an optional
 * position; after installing it knows the instance file it was stored as.
 */
public class MenuFolderItem {

    private final Class actionClass;
    private final int position;
    /**
     * Null until the item is installed.
     */
    private DataObject installedObject;

    public MenuFolderItem(Class actionClass) {
        // -1 means no position was given.
        this(actionClass, -1);
    }

    public MenuFolderItem(Class actionClass, int position) {
        this.actionClass = actionClass;
        this.position = position;
    }

    /** A separator entry (the flag is always true where used). */
    public MenuFolderItem(boolean separator) {
        this(separator, -1);
    }

    public MenuFolderItem(boolean separator, int position) {
        // The cast selects the class constructor, leaving the item with no action class.
        this((Class) null, position);
    }

    public Class getActionClass() {
        return actionClass;
    }

    public boolean isSeparator() {
        // Any item without an action class counts as a separator.
        return actionClass == null;
    }

    public int getPosition() {
        return position;
    }

    public DataObject getInstalledObject() {
        return installedObject;
    }

    void setInstalledObject(DataObject installedObject) {
        this.installedObject = installedObject;
    }
}
