/*
 * Inverts the selection in the active diagram through its edit-command view. It is enabled when a
 * project is open, a diagram is active and the view allows selection.
 */
package app.ui;

import java.awt.event.ActionEvent;

import vpsdenb.component.DiagramComponent;

public class SelectInverseAction extends DiagramAction {
    public SelectInverseAction() {
        super(new StringBuffer().append(Messages.getInstance().getString("Select Inverse")).append(" (UML)").toString(), IconLoader.load("icons/toolbar/empty.gif"), true);
        setAccelerator('V');
    }

    protected boolean isAvailable() {
        if (!ProjectState.getInstance().isOpen()) {
            return false;
        }
        if (!DiagramManager.getInstance().hasActiveDiagram()) {
            return false;
        }
        // Any exception during the lookup is logged and disables the item rather than propagating.
        try {
            DiagramComponent tdiagram = DiagramManager.getInstance().getActiveDiagram();
            if (tdiagram == null) {
                return false;
            }
            DiagramEditCommands view = DiagramViewAccess.getView(tdiagram);
            if (view == null) {
                return false;
            }
            if (!view.canSelect() || !view.canSelect()) {
                return false;
            }
            return true;
        } catch (Exception ex) {
            ErrorLog.log(ex);
            return false;
        }
    }

    /**
     * Uses the diagram active at click time. A missing diagram or view makes the click do nothing,
     * and exceptions are logged.
     */
    protected void perform(ActionEvent ev) {
        try {
            DiagramComponent tdiagram = DiagramManager.getInstance().getActiveDiagram();
            if (tdiagram != null) {
                DiagramEditCommands view = DiagramViewAccess.getView(tdiagram);
                if (view != null) {
                    view.selectInverse();
                }
            }
        } catch (Exception ex) {
            ErrorLog.log(ex);
        }
    }
}
