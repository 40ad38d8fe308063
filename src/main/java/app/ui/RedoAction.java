/*
 * Redoes the last undone edit in the active diagram. It is enabled when a project is open, a
 * diagram is active and the view's canRedo holds.
 */
package app.ui;

import java.awt.event.ActionEvent;

import vpsdenb.component.DiagramComponent;

public class RedoAction extends DiagramAction {
    public RedoAction() {
        super(new StringBuffer().append(Messages.getInstance().getString("Redo")).append(" (UML)").toString(), IconLoader.load("icons/toolbar/Redo.png"), true);
        setAccelerator('R');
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
            // The result comes straight from the view. A lookup exception is logged and treated as
            // not available.
            return view.canRedo();
        } catch (Exception ex) {
            ErrorLog.log(ex);
            return false;
        }
    }

    /**
     * Acts on the diagram active at click time. Exceptions from the lookup or the redo are logged,
     * not rethrown.
     */
    protected void perform(ActionEvent ev) {
        try {
            DiagramComponent tdiagram = DiagramManager.getInstance().getActiveDiagram();
            if (tdiagram != null) {
                DiagramViewAccess.getView(tdiagram).redo();
            }
        } catch (Exception ex) {
            ErrorLog.log(ex);
        }
    }
}
