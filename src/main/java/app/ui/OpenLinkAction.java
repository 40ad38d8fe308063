/*
 * Asks the project navigator to open a link and is enabled whenever a project is open.
 */
package app.ui;

import java.awt.event.ActionEvent;

public class OpenLinkAction extends DiagramAction {
    public OpenLinkAction() {
        super(Messages.getInstance().getString("Open Link..."), IconLoader.load("icons/toolbar/empty.gif"), true);
        // The shortcut is set from a character through the inherited helper rather than an
        // explicit KeyStroke.
        setAccelerator('L');
    }

    protected boolean isAvailable() {
        return ProjectState.getInstance().isOpen();
    }

    protected void perform(ActionEvent ev) {
        try {
            if (ProjectState.getInstance().isOpen()) {
                ApplicationContext.getInstance().getProject().getNavigator().openLink();
            }
        } catch (Exception ex) {
            ErrorLog.log(ex);
        }
    }
}
