/*
 * Builds a new popup menu for the "ActivityObject" element on each call, holding one boolean
 * property item, synchState.
 */
package app.ui;

public class ActivityObjectMenuProvider implements MenuProvider {

    public ModelPopupMenu getMenu() {
        ModelPopupMenu modelPopupMenu1 = new ModelPopupMenu("ActivityObject", null, "ModelPopupMenuProcessor");
        PropertyMenuItem propertyMenuItem1 = new PropertyMenuItem("synchState", "BooleanPropertyMenuItem");
        // Description stays null and only the label differs from the key.
        propertyMenuItem1.setDescription((String) null);
        propertyMenuItem1.setType("BooleanPropertyMenuItem");
        propertyMenuItem1.setLabel("Synch State");
        modelPopupMenu1.addMenuItem(propertyMenuItem1);
        return modelPopupMenu1;
    }

}
