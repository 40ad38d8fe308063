/*
 * Builds a fresh popup menu for the "Activity" element on every call, holding three boolean
 * property items. The items are added in a fixed order, singleExecution, readOnly, then reentrant,
 * so they appear in that order.
 */
package app.ui;

public class ActivityMenuProvider implements MenuProvider {

    public ModelPopupMenu getMenu() {
        // The menu is created empty with a null second argument, and the processor is named by a
        // string.
        ModelPopupMenu modelPopupMenu1 = new ModelPopupMenu("Activity", null, "ModelPopupMenuProcessor");
        PropertyMenuItem propertyMenuItem1 = new PropertyMenuItem("singleExecution", "BooleanPropertyMenuItem");
        // Each item gets a null description and the same type string the constructor already
        // received.
        propertyMenuItem1.setDescription((String) null);
        propertyMenuItem1.setType("BooleanPropertyMenuItem");
        propertyMenuItem1.setLabel("Single Execution");
        modelPopupMenu1.addMenuItem(propertyMenuItem1);
        PropertyMenuItem propertyMenuItem2 = new PropertyMenuItem("readOnly", "BooleanPropertyMenuItem");
        propertyMenuItem2.setDescription((String) null);
        propertyMenuItem2.setType("BooleanPropertyMenuItem");
        propertyMenuItem2.setLabel("Read Only");
        modelPopupMenu1.addMenuItem(propertyMenuItem2);
        PropertyMenuItem propertyMenuItem3 = new PropertyMenuItem("reentrant", "BooleanPropertyMenuItem");
        propertyMenuItem3.setDescription((String) null);
        propertyMenuItem3.setType("BooleanPropertyMenuItem");
        propertyMenuItem3.setLabel("Reentrant");
        modelPopupMenu1.addMenuItem(propertyMenuItem3);
        return modelPopupMenu1;
    }

}
