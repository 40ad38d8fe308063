/*
 * Action that opens the use case note list through the controller. Like the other list actions, it
 * is available only when the shared projectLists flag is set and a project is open.
 */
package app.ui;

import java.awt.event.ActionEvent;

public class UseCaseNoteListAction extends DiagramAction {

    public UseCaseNoteListAction() {
        super(Messages.getInstance().getString("Use Case Note List"), IconLoader.load("icons/VPUML/diagram/UseCaseNoteList.png")); //NOI18N
        setMnemonicKey('N');
    }

    protected boolean isAvailable() {
        if (FeatureFlags.projectLists) {
            return ProjectState.getInstance().isOpen();
        }
        return false;
    }

    protected void perform(ActionEvent e) {
        ApplicationContext.getInstance().getController().getToolActions().showUseCaseNoteList();
    }
}
