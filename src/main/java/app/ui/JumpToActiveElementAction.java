/*
 * Asks the project navigator to jump to an element in the active diagram. The action is enabled
 * only with a project open, a diagram open and the project editable.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

public class JumpToActiveElementAction extends DiagramAction {
    public JumpToActiveElementAction() {
        super(Messages.getInstance().getString("Jump to Element in Active Diagram..."), IconLoader.load("icons/toolbar/empty.gif"), true);
        // Key code 74 with mask 128 is J with Ctrl held.
        putValue("AcceleratorKey", KeyStroke.getKeyStroke(74, 128));
    }

    protected boolean isAvailable() {
        if (!ProjectState.getInstance().isOpen()) {
            return false;
        }
        if (!DiagramManager.getInstance().hasOpenDiagram()) {
            return false;
        }
        // Editability is the last gate, while perform itself rechecks only that the project is
        // open.
        return ApplicationContext.getInstance().getProject().getProjectActions().isEditable();
    }

    protected void perform(ActionEvent ev) {
        try {
            if (ProjectState.getInstance().isOpen()) {
                ApplicationContext.getInstance().getProject().getNavigator().jumpToActiveElement();
            }
        } catch (Exception ex) {
            ErrorLog.log(ex);
        }
    }
}
