/*
 * Pastes into the active diagram through its edit-command view. It is enabled only when a project
 * is open, a diagram is active and the view reports canPaste.
 */
package app.ui;

import java.awt.event.ActionEvent;

import vpsdenb.component.DiagramComponent;

public class PasteAction extends DiagramAction {
    public PasteAction() {
        super(new StringBuffer().append(Messages.getInstance().getString("Paste")).append(" (UML)").toString(), IconLoader.load("icons/toolbar/Paste.png"), true);
        setAccelerator('P');
    }

    protected boolean isAvailable() {
        if (!ProjectState.getInstance().isOpen()) {
            return false;
        }
        // Even after hasActiveDiagram, the diagram and its view are null-checked. Any exception is
        // logged and yields false, so a lookup failure only disables the item.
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
            return view.canPaste();
        } catch (Exception ex) {
            ErrorLog.log(ex);
            return false;
        }
    }

    /**
     * The active diagram and its view are looked up anew on each click, so the paste goes to
     * whichever diagram is active at that moment.
     */
    protected void perform(ActionEvent ev) {
        try {
            DiagramComponent tdiagram = DiagramManager.getInstance().getActiveDiagram();
            if (tdiagram != null) {
                DiagramEditCommands view = DiagramViewAccess.getView(tdiagram);
                if (view != null) {
                    view.paste();
                }
            }
        } catch (Exception ex) {
            ErrorLog.log(ex);
        }
    }
}
