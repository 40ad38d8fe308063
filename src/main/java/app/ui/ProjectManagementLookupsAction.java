/*
 * Action that opens the project management look-ups through the controller. It depends on the
 * EditionFeatures setting rather than FeatureFlags and is available only when a project is open
 * and that setting is on.
 */
package app.ui;

import java.awt.event.ActionEvent;

public class ProjectManagementLookupsAction extends DiagramAction {

    public ProjectManagementLookupsAction() {
        super(Messages.getInstance().getString("Project Management Look-ups..."), IconLoader.load("icons/toolbar/empty.gif")); //NOI18N
        setMnemonicKey('L');
    }

    protected boolean isAvailable() {
        if (!ProjectState.getInstance().isOpen()) {
            return false;
        }
        if (!EditionFeatures.projectManagementLookups) {
            return false;
        }
        return true;
    }

    protected void perform(ActionEvent e) {
        ApplicationContext.getInstance().getController().getToolActions().showProjectManagementLookups();
    }
}
