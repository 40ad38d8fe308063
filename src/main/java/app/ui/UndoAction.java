/*
 * Undoes the last edit in the active diagram. It is enabled when a project is open, a diagram is
 * active and the view's canUndo holds.
 */
package app.ui;

import java.awt.event.ActionEvent;

import vpsdenb.component.DiagramComponent;

public class UndoAction extends DiagramAction {
    public UndoAction() {
        super(new StringBuffer().append(Messages.getInstance().getString("Undo")).append(" (UML)").toString(), IconLoader.load("icons/toolbar/Undo.png"), true);
        setAccelerator('U');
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
            // The answer comes straight from canUndo. Any exception during the lookup is logged
            // and turns into false.
            return DiagramViewAccess.getView(tdiagram).canUndo();
        } catch (Exception ex) {
            ErrorLog.log(ex);
            return false;
        }
    }

    /**
     * Works on the diagram active when clicked. A null diagram or view means nothing happens, and
     * exceptions are logged.
     */
    protected void perform(ActionEvent ev) {
        try {
            DiagramComponent tdiagram = DiagramManager.getInstance().getActiveDiagram();
            if (tdiagram != null) {
                DiagramEditCommands view = DiagramViewAccess.getView(tdiagram);
                if (view != null) {
                    view.undo();
                }
            }
        } catch (Exception ex) {
            ErrorLog.log(ex);
        }
    }
}
