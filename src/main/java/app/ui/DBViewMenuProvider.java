package app.ui;

/**
 * Popup menu provider for database views: the items that open the view's View Editor and its
 * specification.
 */
public class DBViewMenuProvider implements MenuProvider {

    public ModelPopupMenu getMenu() {
        ModelPopupMenu menu = new ModelPopupMenu("DBView", null, "ModelPopupMenuProcessor");
        // Items appear in the order added: the View Editor item first, then the specification.
        PropertyMenuItem menuItem = new PropertyMenuItem("viewEditorDiagramId", "ViewEditorMenuItem");
        menuItem.setType("ViewEditorMenuItem");
        menuItem.setLabel("Open View Editor");
        menu.addMenuItem(menuItem);
        // The variable is reused; the first item is already in the menu.
        menuItem = new PropertyMenuItem("createStatement", "SpecificationMenuItem");
        menuItem.setType("SpecificationMenuItem");
        menuItem.setLabel("Open Specification...");
        menu.addMenuItem(menuItem);
        return menu;
    }
}
