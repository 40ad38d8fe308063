/*
 * Ungroups the selection in the active diagram, mirroring the group action. isAvailable checks, in
 * order, an open project, an open diagram, an editable project and the view's canUngroup, then
 * perform calls ungroup.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

import vpsdenb.component.DiagramComponent;

public class UngroupAction extends DiagramAction {
    public UngroupAction() {
        super(Messages.getInstance().getString("Ungroup"), IconLoader.load("icons/toolbar/empty.gif"), true);
        // Key code 71 with mask 192 (Ctrl 128 plus Shift 64) gives Ctrl+Shift+G, the shifted form
        // of the group shortcut.
        putValue("AcceleratorKey", KeyStroke.getKeyStroke(71, 192));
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
            return view.canUngroup();
        }
        return false;
    }

    protected void perform(ActionEvent ev) {
        try {
            DiagramEditCommands view = activeDiagram();
            if (view != null) {
                view.ungroup();
            }
        } catch (Exception ex) {
            ErrorLog.log(ex);
        }
    }

    /**
     * Yields null when no diagram is active or when the view lookup throws. The exception is
     * logged, and callers then treat this as nothing to ungroup.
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
