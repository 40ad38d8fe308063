/*
 * Opens a diagram through the project navigator and is enabled whenever a project is open.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

public class JumpToDiagramAction extends DiagramAction {
    public JumpToDiagramAction() {
        super(Messages.getInstance().getString("Jump to Diagram..."), IconLoader.load("icons/toolbar/empty.gif"), true);
        // Mask 192 is Ctrl plus Shift (128 + 64), so with key code 68 the shortcut is
        // Ctrl+Shift+D.
        putValue("AcceleratorKey", KeyStroke.getKeyStroke(68, 192));
    }

    protected boolean isAvailable() {
        return ProjectState.getInstance().isOpen();
    }

    protected void perform(ActionEvent ev) {
        try {
            if (ProjectState.getInstance().isOpen()) {
                ApplicationContext.getInstance().getProject().getNavigator().openDiagram();
            }
        } catch (Exception ex) {
            ErrorLog.log(ex);
        }
    }
}
