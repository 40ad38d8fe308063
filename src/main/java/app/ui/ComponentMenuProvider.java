/*
 * Builds a new popup menu for Component elements on each call, holding six property items: a
 * visibility item followed by five boolean toggles.
 */
package app.ui;

/**
 * Popup menu provider for Component model elements
 */
public class ComponentMenuProvider implements MenuProvider {

    public ModelPopupMenu getMenu() {
        // The menu is titled "Component", passes null as its second argument, and names
        // "ModelPopupMenuProcessor" by string.
        ModelPopupMenu menu = new ModelPopupMenu("Component", null, "ModelPopupMenuProcessor");
        {
            // Each item sits in its own block so the local name menuItem can be reused; the same
            // type string goes to the constructor and to setType.
            PropertyMenuItem menuItem = new PropertyMenuItem("visibility", "VisibilityPropertyMenuItem");
            // The String cast picks the String overload of setDescription, which a bare null could
            // leave ambiguous.
            menuItem.setDescription((String) null);
            menuItem.setType("VisibilityPropertyMenuItem");
            menuItem.setLabel("Visibility");
            menu.addMenuItem(menuItem);
        }
        {
            // The remaining items differ only in property key and label.
            PropertyMenuItem menuItem = new PropertyMenuItem("abstract", "BooleanPropertyMenuItem");
            menuItem.setDescription((String) null);
            menuItem.setType("BooleanPropertyMenuItem");
            menuItem.setLabel("Abstract");
            menu.addMenuItem(menuItem);
        }
        {
            PropertyMenuItem menuItem = new PropertyMenuItem("leaf", "BooleanPropertyMenuItem");
            menuItem.setDescription((String) null);
            menuItem.setType("BooleanPropertyMenuItem");
            menuItem.setLabel("Leaf");
            menu.addMenuItem(menuItem);
        }
        {
            PropertyMenuItem menuItem = new PropertyMenuItem("root", "BooleanPropertyMenuItem");
            menuItem.setDescription((String) null);
            menuItem.setType("BooleanPropertyMenuItem");
            menuItem.setLabel("Root");
            menu.addMenuItem(menuItem);
        }
        {
            PropertyMenuItem menuItem = new PropertyMenuItem("active", "BooleanPropertyMenuItem");
            menuItem.setDescription((String) null);
            menuItem.setType("BooleanPropertyMenuItem");
            menuItem.setLabel("Active");
            menu.addMenuItem(menuItem);
        }
        {
            PropertyMenuItem menuItem = new PropertyMenuItem("indirectlyInstantiated", "BooleanPropertyMenuItem");
            menuItem.setDescription((String) null);
            menuItem.setType("BooleanPropertyMenuItem");
            menuItem.setLabel("Indirectly Instantiated");
            menu.addMenuItem(menuItem);
        }
        // Nothing is cached, so each caller receives its own menu and items.
        return menu;
    }
}
