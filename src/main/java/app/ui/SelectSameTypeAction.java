/*
 * Selects all elements of the same type in the active diagram through its edit-command view. It is
 * enabled when a project is open, a diagram is active and the view supports both selection checks.
 */
package app.ui;

import java.awt.event.ActionEvent;

import vpsdenb.component.DiagramComponent;

public class SelectSameTypeAction extends DiagramAction {
    public SelectSameTypeAction() {
        super(new StringBuffer().append(Messages.getInstance().getString("Select All of Same Type")).append(" (UML)").toString(), IconLoader.load("icons/toolbar/empty.gif"), true);
        setAccelerator('Y');
    }

    protected boolean isAvailable() {
        if (!ProjectState.getInstance().isOpen()) {
            return false;
        }
        if (!DiagramManager.getInstance().hasActiveDiagram()) {
            return false;
        }
        try {
            DiagramComponent tdiagram = DiagramManager.getInstance().getActiveDiagram();
            if (tdiagram == null) {
                return false;
            }
            DiagramEditCommands view = DiagramViewAccess.getView(tdiagram);
            if (view == null) {
                return false;
            }
            // Both the general selection check and the same-type check must hold. Either one being
            // false disables the item.
            if (!view.canSelect() || !view.canSelectSameType()) {
                return false;
            }
            return true;
        } catch (Exception ex) {
            ErrorLog.log(ex);
            return false;
        }
    }

    /**
     * Re-resolves the active diagram on each click. Null diagrams or views are skipped, and
     * exceptions are logged.
     */
    protected void perform(ActionEvent ev) {
        try {
            DiagramComponent tdiagram = DiagramManager.getInstance().getActiveDiagram();
            if (tdiagram != null) {
                DiagramEditCommands view = DiagramViewAccess.getView(tdiagram);
                if (view != null) {
                    view.selectSameType();
                }
            }
        } catch (Exception ex) {
            ErrorLog.log(ex);
        }
    }
}
