/*
 * Asks the project navigator to jump to an element and is enabled whenever a project is open.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

public class JumpToElementAction extends DiagramAction {
    public JumpToElementAction() {
        super(Messages.getInstance().getString("Jump to Element..."), IconLoader.load("icons/toolbar/empty.gif"), true);
        // Mask 192 is Ctrl plus Shift (128 + 64), so key code 74 gives Ctrl+Shift+J.
        putValue("AcceleratorKey", KeyStroke.getKeyStroke(74, 192));
    }

    protected boolean isAvailable() {
        return ProjectState.getInstance().isOpen();
    }

    protected void perform(ActionEvent ev) {
        try {
            if (ProjectState.getInstance().isOpen()) {
                ApplicationContext.getInstance().getProject().getNavigator().jumpToElement();
            }
        } catch (Exception ex) {
            ErrorLog.log(ex);
        }
    }
}
