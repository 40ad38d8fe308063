/*
 * Action that opens the use case list through the controller; it is available only when the shared
 * projectLists flag is set and a project is open.
 */
package app.ui;

import java.awt.event.ActionEvent;

public class UseCaseListAction extends DiagramAction {

    public UseCaseListAction() {
        super(Messages.getInstance().getString("Use Case List"), IconLoader.load("icons/VPUML/diagram/UseCaseList.png")); //NOI18N
        setMnemonicKey('U');
    }

    protected boolean isAvailable() {
        if (FeatureFlags.projectLists) {
            return ProjectState.getInstance().isOpen();
        }
        return false;
    }

    protected void perform(ActionEvent e) {
        ApplicationContext.getInstance().getController().getToolActions().showUseCaseList();
    }
}
