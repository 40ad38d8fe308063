/*
 * Groups the active diagram's selection through its edit-command view. isAvailable checks, in
 * order, that a project is open, a diagram is open, the project is editable, and finally the
 * view's canGroup. perform calls group on the same view.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

import vpsdenb.component.DiagramComponent;

public class GroupAction extends DiagramAction {
    public GroupAction() {
        super(Messages.getInstance().getString("Group"), IconLoader.load("icons/toolbar/empty.gif"), true);
        // Key code 71 with modifier mask 128 is G with Ctrl held (KeyEvent.VK_G,
        // InputEvent.CTRL_DOWN_MASK).
        putValue("AcceleratorKey", KeyStroke.getKeyStroke(71, 128));
    }

    protected boolean isAvailable() {
        if (!ProjectState.getInstance().isOpen()) {
            return false;
        }
        if (!DiagramManager.getInstance().hasOpenDiagram()) {
            return false;
        }
        if (!ApplicationContext.getInstance().getProject().getProjectActions().isEditable()) {
            return false;
        }
        DiagramEditCommands view = activeDiagram();
        if (view != null) {
            return view.canGroup();
        }
        return false;
    }

    protected void perform(ActionEvent ev) {
        try {
            DiagramEditCommands view = activeDiagram();
            if (view != null) {
                view.group();
            }
        } catch (Exception ex) {
            ErrorLog.log(ex);
        }
    }

    /**
     * Returns null when no diagram is active or when fetching the view throws, logging the
     * exception. Both callers then treat this as nothing to group.
     */
    private DiagramEditCommands activeDiagram() {
        try {
            DiagramComponent tdiagram = DiagramManager.getInstance().getActiveDiagram();
            if (tdiagram == null) {
                return null;
            }
            return DiagramViewAccess.getView(tdiagram);
        } catch (Exception ex) {
            ErrorLog.log(ex);
            return null;
        }
    }
}
