/*
 * Fills the registry's File folder with action classes resolved by name, each paired with a
 * running position number. Most entries need two MenuConfig paths, "Menu/File" and their own. The
 * close pair and the flagged entry after it are always added. Each class is looked up once and
 * cached in a static field shared by every instance. removeActions deletes the installed objects
 * and empties the list, so addActions can run again.
 */
package app.ui;

import org.openide.loaders.DataFolder;

public class FileMenuProvider extends ActionProvider {
    static Class newDiagramActionClass;
    static Class saveProjectActionClass;
    static Class closeDiagramActionClass;
    static Class closeAllDiagramsActionClass;
    static Class projectPropertiesActionClass;
    static Class qualityCheckerActionClass;
    static Class importActionClass;
    static Class exportActionClass;
    static Class projectManagerActionClass;
    static Class printActionClass;
    /**
     * Holds the entries from addActions, in order, until removeActions deletes and clears them.
     */
    private MenuFolderItemList actions = new MenuFolderItemList();

    public void addActions(ActionFolderRegistry registry) {
        DataFolder df = registry.createFolder("File", -1);
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        String str8;
        // Each added entry takes the current value and then advances it by one.
        int toolbarIndex = 1;
        MenuConfig config = MenuConfig.getInstance(true);
        // action classes are resolved by name once and cached
        if (config.isVisible("Menu/File") && config.isVisible("Menu/File/New Diagram")) {
            Class<?> cls = newDiagramActionClass;
            if (cls == null) {
                str8 = "app.ui.cigx";
                Class<?> loaded = loadClass(str8);
                newDiagramActionClass = loaded;
                cls = loaded;
            }
            this.actions.add(new MenuFolderItem(cls, toolbarIndex));
            toolbarIndex++;
        }
        // leave a gap in the ordering positions
        int toolbarIndex2 = toolbarIndex + 8;
        if (config.isVisible("Menu/File") && config.isVisible("Menu/File/Save Project")) {
            Class<?> cls2 = saveProjectActionClass;
            if (cls2 == null) {
                str7 = "app.ui.cifq";
                Class<?> loaded = loadClass(str7);
                saveProjectActionClass = loaded;
                cls2 = loaded;
            }
            this.actions.add(new MenuFolderItem(cls2, toolbarIndex2));
            toolbarIndex2++;
            // The flagged entry takes the position right after Save Project.
            this.actions.add(new MenuFolderItem(true, toolbarIndex2));
            toolbarIndex2++;
        }
        // Close Diagram and Close All Diagrams are not gated by MenuConfig. They are added even
        // when "Menu/File" is hidden.
        Class<?> cls3 = closeDiagramActionClass;
        if (cls3 == null) {
            str6 = "app.ui.cifp";
            Class<?> loaded = loadClass(str6);
            closeDiagramActionClass = loaded;
            cls3 = loaded;
        }
        this.actions.add(new MenuFolderItem(cls3, toolbarIndex2));
        int toolbarIndex3 = toolbarIndex2 + 1;
        Class<?> cls4 = closeAllDiagramsActionClass;
        if (cls4 == null) {
            str5 = "app.ui.cifo";
            Class<?> loaded = loadClass(str5);
            closeAllDiagramsActionClass = loaded;
            cls4 = loaded;
        }
        this.actions.add(new MenuFolderItem(cls4, toolbarIndex3));
        int toolbarIndex4 = toolbarIndex3 + 1;
        this.actions.add(new MenuFolderItem(true, toolbarIndex4));
        // Trace with every entry visible: New Diagram 1, Save 10, flag 11, cifp 12, cifo 13, flag
        // 14, so Project Properties starts at 15.
        int toolbarIndex5 = toolbarIndex4 + 1;
        if (config.isVisible("Menu/File") && config.isVisible("Menu/File/Project Properties")) {
            Class<?> cls5 = projectPropertiesActionClass;
            if (cls5 == null) {
                str4 = "app.ui.cifn";
                Class<?> loaded = loadClass(str4);
                projectPropertiesActionClass = loaded;
                cls5 = loaded;
            }
            this.actions.add(new MenuFolderItem(cls5, toolbarIndex5));
            int toolbarIndex6 = toolbarIndex5 + 1;
            this.actions.add(new MenuFolderItem(true, toolbarIndex6));
            // Steps past the flag, so with everything shown the next entry takes 17. The remaining
            // five entries then run from 17 to 21.
            toolbarIndex5 = toolbarIndex6 + 1;
        }
        // Only this entry's own path is tested, not "Menu/File", so it can appear while the gated
        // entries are hidden.
        if (config.isVisible("Menu/File/Project-based Quality Checker")) {
            Class<?> cls6 = qualityCheckerActionClass;
            if (cls6 == null) {
                str3 = "app.ui.ciim";
                Class<?> loaded = loadClass(str3);
                qualityCheckerActionClass = loaded;
                cls6 = loaded;
            }
            this.actions.add(new MenuFolderItem(cls6, toolbarIndex5));
            toolbarIndex5++;
        }
        if (config.isVisible("Menu/File") && config.isVisible("Menu/File/Import")) {
            Class<?> cls7 = importActionClass;
            if (cls7 == null) {
                str2 = "app.ui.ciij";
                Class<?> loaded = loadClass(str2);
                importActionClass = loaded;
                cls7 = loaded;
            }
            this.actions.add(new MenuFolderItem(cls7, toolbarIndex5));
            toolbarIndex5++;
        }
        if (config.isVisible("Menu/File") && config.isVisible("Menu/File/Export")) {
            Class<?> cls8 = exportActionClass;
            if (cls8 == null) {
                str = "app.ui.cift";
                Class<?> loaded = loadClass(str);
                exportActionClass = loaded;
                cls8 = loaded;
            }
            this.actions.add(new MenuFolderItem(cls8, toolbarIndex5));
            toolbarIndex5++;
        }
        // Like the quality-checker entry, this tests only its own path.
        if (config.isVisible("Menu/File/ElaborView Project Manager")) {
            Class<?> cls9 = projectManagerActionClass;
            if (cls9 == null) {
                cls9 = loadClass("app.ui.ciig");
                projectManagerActionClass = cls9;
            }
            this.actions.add(new MenuFolderItem(cls9, toolbarIndex5));
            toolbarIndex5++;
        }
        if (config.isVisible("Menu/File") && config.isVisible("Menu/File/Print")) {
            Class<?> cls10 = printActionClass;
            if (cls10 == null) {
                cls10 = loadClass("app.ui.cifm");
                printActionClass = cls10;
            }
            this.actions.add(new MenuFolderItem(cls10, toolbarIndex5));
            toolbarIndex5++;
        }
        // The list is handed over whatever it contains, including when only the ungated close
        // entries were added.
        registry.addItems(df, this.actions);
    }

    public void removeActions(ActionFolderRegistry registry) {
        MenuFolderItem[] menus = this.actions.toArray();
        if (menus != null) {
            try {
                for (MenuFolderItem menuEntry : menus) {
                    menuEntry.getInstalledObject().delete();
                }
                // The list is cleared only when every delete succeeds. Otherwise the exception is
                // logged and all entries stay listed.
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
            // A missing class surfaces as an unchecked error carrying the original exception, and
            // it propagates out of addActions.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x);
        }
    }
}
