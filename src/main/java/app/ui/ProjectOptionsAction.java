/*
 * Action that opens project options through the controller's tool actions. Unlike most actions
 * here it has no feature flag, so it is available whenever a project is open.
 */
package app.ui;

import java.awt.event.ActionEvent;

public class ProjectOptionsAction extends DiagramAction {

    public ProjectOptionsAction() {
        super(Messages.getInstance().getString("Project Options..."), IconLoader.load("icons/toolbar/empty.gif")); //NOI18N
        setMnemonicKey('P');
    }

    protected boolean isAvailable() {
        if (!ProjectState.getInstance().isOpen()) {
            return false;
        }

        return true;
    }

    protected void perform(ActionEvent e) {
        ApplicationContext.getInstance().getController().getToolActions().showProjectOptions();
    }
}
