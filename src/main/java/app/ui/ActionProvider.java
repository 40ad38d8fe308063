package app.ui;

/**
 * Adds a menu's entries to the IDE's menu folders and removes them again.
 */
public abstract class ActionProvider {

    public abstract void addActions(ActionFolderRegistry registry);

    public abstract void removeActions(ActionFolderRegistry registry);
}
