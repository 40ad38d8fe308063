/*
 * Opens the project properties through the project's actions. The label carries the edition's
 * display product name, and the action is enabled whenever a project is open.
 */
package app.ui;

import java.awt.event.ActionEvent;

public class cifn extends DiagramAction {
    public cifn() {
        super(Messages.getInstance().getString("{0} Project Properties...", new String[]{EditionPaths.getDisplayProductName()}), IconLoader.load("icons/toolbar/Property.png"));
    }

    protected boolean isAvailable() {
        if (!ProjectState.getInstance().isOpen()) {
            return false;
        }
        return true;
    }

    protected void perform(ActionEvent ev) {
        ApplicationContext.getInstance().getProject().getProjectActions().showProperties();
    }
}
