/*
 * Print action whose label inserts the edition's display product name into a localized pattern. It
 * is enabled only with a project open and the print feature flag set, and perform calls the
 * project's print command.
 */
package app.ui;

import java.awt.event.ActionEvent;

public class cifm extends DiagramAction {
    public cifm() {
        super(Messages.getInstance().getString("Print {0} Diagrams...", new String[]{EditionPaths.getDisplayProductName()}), IconLoader.load("icons/toolbar/Print.png"));
    }

    protected boolean isAvailable() {
        if (!ProjectState.getInstance().isOpen()) {
            return false;
        }
        return FeatureFlags.printEnabled;
    }

    protected void perform(ActionEvent ev) {
        ApplicationContext.getInstance().getProject().getProjectActions().print();
    }
}
