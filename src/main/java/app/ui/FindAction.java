/*
 * Menu action labelled with the localized "Find..." text plus " (UML)". It opens the project
 * navigator's find feature and is enabled only while a project is open.
 */
package app.ui;

import java.awt.event.ActionEvent;

public class FindAction extends DiagramAction {
    public FindAction() {
        super(new StringBuffer().append(Messages.getInstance().getString("Find...")).append(" (UML)").toString(), IconLoader.load("icons/toolbar/Find.png"), true);
    }

    protected boolean isAvailable() {
        if (!ProjectState.getInstance().isOpen()) {
            return false;
        }
        return true;
    }

    protected void perform(ActionEvent ev) {
        try {
            // The open state is checked again at click time, independently of isAvailable.
            // Exceptions from the navigator are logged, not rethrown.
            if (ProjectState.getInstance().isOpen()) {
                ApplicationContext.getInstance().getProject().getNavigator().find();
            }
        } catch (Exception ex) {
            ErrorLog.log(ex);
        }
    }
}
