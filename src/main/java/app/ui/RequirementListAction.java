/*
 * Action that opens the requirement list through the controller. Like the use case, use case note
 * and scenario lists, it depends on the shared projectLists flag and an open project.
 */
package app.ui;

import java.awt.event.ActionEvent;

public class RequirementListAction extends DiagramAction {

    public RequirementListAction() {
        super(Messages.getInstance().getString("Requirement List"), IconLoader.load("icons/VPUML/diagram/RequirementList.png")); //NOI18N
        setMnemonicKey('R');
    }

    protected boolean isAvailable() {
        if (FeatureFlags.projectLists) {
            return ProjectState.getInstance().isOpen();
        }
        return false;
    }

    protected void perform(ActionEvent e) {
        ApplicationContext.getInstance().getController().getToolActions().showRequirementList();
    }
}
