/*
 * Builds the Modeling menu folder from configuration: install collects entries into menuItems in a
 * fixed display order, skipping any entry whose configuration path is hidden or whose edition or
 * feature flag is off. It then hands the whole list to the registry in one addItems call. Entries
 * built with true are separators; some are added unconditionally and some only when the group
 * before them grew. Uninstall deletes what the same list recorded, so install must run before
 * uninstall.
 */
package app.ui;

import org.openide.loaders.DataFolder;

public class ModelingMenuInstaller extends MenuInstaller {

    /**
     * Shared by install and uninstall; install only appends to it, so a second install without an
     * uninstall in between would add every entry again.
     */
    private MenuFolderItemList menuItems = new MenuFolderItemList();

    public void install(ActionFolderRegistry registry) {
        MenuConfig config = MenuConfig.getInstance(true);
        // Tools
        if (config.isVisible("Menu/Tools")) {
            // The folder name must match the one uninstall looks up.
            DataFolder modelingFolder = registry.createFolder("&Modeling", 6);

            menuItems.add(new MenuFolderItem(ModelingMenuTopItem.class));
            // Separator after the fixed top item; it is added whenever the folder is built.
            menuItems.add(new MenuFolderItem(true));
            if (config.isVisible("Menu/Tools/Report")) {
                menuItems.add(new MenuFolderItem(ReportMenu.class));
                menuItems.add(new MenuFolderItem(true));
            }
            if (config.isVisible("Menu/Tools/Project Publisher")) {
                menuItems.add(new MenuFolderItem(ProjectPublisherAction.class));
                menuItems.add(new MenuFolderItem(true));
            }

            // group 2 - lists
            if (config.isVisible("Menu/Modeling/Use Case List") || config.isVisible("Menu/Modeling/Actor List") || config.isVisible("Menu/Modeling/Requirement List") || config.isVisible("Menu/Modeling/Use Case Note List") || config.isVisible("Menu/Modeling/Scenario List")) {
                if (config.isVisible("Menu/Modeling/Use Case List")) {
                    menuItems.add(new MenuFolderItem(UseCaseListAction.class));
                }
                if (config.isVisible("Menu/Modeling/Actor List")) {
                    menuItems.add(new MenuFolderItem(ActorListAction.class));
                }
                if (config.isVisible("Menu/Modeling/Requirement List")) {
                    menuItems.add(new MenuFolderItem(RequirementListAction.class));
                }
                if (config.isVisible("Menu/Modeling/Use Case Note List")) {
                    menuItems.add(new MenuFolderItem(UseCaseNoteListAction.class));
                }
                if (config.isVisible("Menu/Modeling/Scenario List")) {
                    menuItems.add(new MenuFolderItem(ScenarioListAction.class));
                }

                menuItems.add(new MenuFolderItem(true));
            }

            // group 3 - Project Management
            if (config.isVisible("Menu/Modeling/Project Management Look-ups") || config.isVisible("Menu/Modeling/Manage Viewpoints")) {
                if (config.isVisible("Menu/Modeling/Project Management Look-ups")) {
                    menuItems.add(new MenuFolderItem(ProjectManagementLookupsAction.class));
                }

                if (config.isVisible("Menu/Modeling/Manage Viewpoints")) {
                    menuItems.add(new MenuFolderItem((ManageViewpointsAction.class)));
                }

                menuItems.add(new MenuFolderItem(true));
            }

            // Snapshot of the list size; comparing against it later shows whether the next group
            // added anything, and a separator goes in only then.
            int totalFolderItemsSoFar = menuItems.size();

            // Modeling Menu Items
            if (config.isVisible("Menu/Modeling/Configure Stereotypes")) {
                menuItems.add(new MenuFolderItem(ConfigureStereotypesAction.class));
            }

            if (config.isVisible("Menu/Modeling/Configure Default Tagged Values")) {
                menuItems.add(new MenuFolderItem(ConfigureDefaultTaggedValuesAction.class));
            }

            if (config.isVisible("Menu/Modeling/Configure Requirements")) {
                menuItems.add(new MenuFolderItem(ConfigureRequirementAction.class));
            }

            // These code entries need both an edition feature and a visible path, while the
            // configure entries above depend on the path alone.
            if (EditionFeatures.instantReverse && config.isVisible("Menu/Tools/Code Engineering/Instant Reverse")) {
                menuItems.add(new MenuFolderItem(InstantReverseAction.class));
            }
            if (EditionFeatures.javaToSequenceDiagram && config.isVisible("Menu/Tools/Code Engineering/Instant Reverse/Java to Sequence Diagram")) {
                menuItems.add(new MenuFolderItem(InstantReverseJavaToSequenceDiagramAction.class));
            }
            if (EditionFeatures.instantGenerator && config.isVisible("Menu/Tools/Code Engineering/Instant Generator")) {
                menuItems.add(new MenuFolderItem(InstantGeneratorMenu.class));
            }
            if (EditionFeatures.reverseDdl && config.isVisible("Menu/Tools/Database/Reverse DDL")) {
                menuItems.add(new MenuFolderItem(ReverseDDLAction.class));
            }
            if (config.isVisible("Menu/Tools/Configure Round-trip")) {
                menuItems.add(new MenuFolderItem(ConfigureRoundTripAction.class));
            }
            if (config.isVisible("Menu/Tools/Hibernate")) {
                menuItems.add(new MenuFolderItem(ConfigureHibernateAction.class));
            }
            if (config.isVisible("Menu/Tools/EJB")) {
                menuItems.add(new MenuFolderItem(ConfigureEjbAction.class));
            }

            if (EditionFeatures.stateMachineCode && config.isVisible("Menu/Tools/Code Engineering/State Machine Code")) {
                menuItems.add(new MenuFolderItem(GenerateStateMachineCodeAction.class));
            }

            // Example: with 12 entries at the snapshot and no configure or code entry visible, the
            // size stays 12 and no separator is added; one visible entry makes it 13 and adds one.
            if (totalFolderItemsSoFar < menuItems.size()) {
                // only append separator if actual menu actions are added
                menuItems.add(new MenuFolderItem(true));
                // Taking a new snapshot means the animation and simulation group is measured from
                // here, not from the earlier group.
                totalFolderItemsSoFar = menuItems.size();
            }

            // Animation
            if (FeatureFlags.animation && config.isVisible("Menu/Modeling/Animation")) {
                menuItems.add(new MenuFolderItem(AnimateModelAction.class));
            }

            // Simulation
            if (FeatureFlags.simulation && config.isVisible("Menu/Modeling/Simulation")) {
                menuItems.add(new MenuFolderItem(SimulateModelAction.class));
            }

            // no separator unless additional items are added
            if (totalFolderItemsSoFar < menuItems.size()) {
                // only append separator if actual menu actions are added
                menuItems.add(new MenuFolderItem(true));
                totalFolderItemsSoFar = menuItems.size();
            }

            // The style entry needs both the View menu and its Style path visible, and it brings
            // its own separator.
            if (config.isVisible("Menu/View") && config.isVisible("Menu/View/Style")) {
                menuItems.add(new MenuFolderItem(SetStyleViewAction.class));
                menuItems.add(new MenuFolderItem(true));
            }

            if (config.isVisible("Menu/Tools/Shape Editor")) {
                menuItems.add(new MenuFolderItem(LaunchShapeEditorAction.class));
            }

            if (config.isVisible("Menu/Tools/Database/DB-VA SQL")) {
                menuItems.add(new MenuFolderItem(DbVaSqlAction.class));
            }

            // This separator, and the ones before Key Manager and Saved Passwords, are added
            // whether or not the entries around them are visible.
            menuItems.add(new MenuFolderItem(true));

            // Visual Diff
            if (config.isVisible("Menu/Modeling/Visual Diff")) {
                menuItems.add(new MenuFolderItem(VisualDiffAction.class));
            }

            menuItems.add(new MenuFolderItem(true));
            if (config.isVisible("Menu/Tools/Key Manager")) {
                menuItems.add(new MenuFolderItem(KeyManagerAction.class));
            }

            // separator
            menuItems.add(new MenuFolderItem(true));

            // Saved Passwords
            if (config.isVisible("Menu/Tools/Saved Passwords")) {
                menuItems.add(new MenuFolderItem(SavedPasswordsAction.class));
            }
            // Application Options
            if (config.isVisible("Menu/Tools/Application Options")) {
                menuItems.add(new MenuFolderItem(ApplicationOptionsAction.class));
            }
            // Project Options
            if (config.isVisible("Menu/Tools/Project Options")) {
                menuItems.add(new MenuFolderItem(ProjectOptionsAction.class));
            }

            // The registry receives the list only here; nothing is installed while the list is
            // being built.
            registry.addItems(modelingFolder, menuItems);
        }

    }

    /**
     * Deletes every installed item and then the folder, and clears the list so a later install
     * starts empty; any failure is logged, and items after the failing one stay installed.
     */
    public void uninstall(ActionFolderRegistry registry) {
        try {
            // Deletes the entries in list order through each entry's installed object; an empty
            // list goes straight to deleting the folder.
            MenuFolderItem[] items = menuItems.toArray();
            if (items != null && items.length > 0) {
                for (MenuFolderItem item : items) {
                    item.getInstalledObject().delete();
                }
            }
            // Looked up by the same name that install created, once its items are gone.
            registry.findFolder("&Modeling").delete();
            // The list is cleared only on success; if a delete throws, it keeps every entry,
            // including those already deleted.
            menuItems.clear();
        } catch (Exception ex) {
            ErrorLog.log(ex);
        }
    }
}
