package app.ui;

/**
 * Installs a whole menu of its own in the IDE's menu folders and uninstalls it again.
 */
public abstract class MenuInstaller {

    public abstract void install(ActionFolderRegistry registry);

    /**
     * Removes from the registry what install added.
     */
    public abstract void uninstall(ActionFolderRegistry registry);
}
