package app.ui;

import java.awt.event.ActionEvent;

/**
 * Copies the selected shapes of the active diagram, to be pasted as new shapes.
 */
public class CopyAction extends DiagramAction {
    public CopyAction() {
        super(Messages.getInstance().getString("Copy"), IconLoader.load("icons/toolbar/Copy.png"), true);
        setMnemonicKey('C');
    }

    protected boolean isAvailable() {
        DiagramEditCommands view = DiagramEditCommands.active();
        // No active diagram, or nothing to copy, disables the entry.
        return view != null && view.canCopy();
    }

    protected void perform(ActionEvent ev) {
        try {
            DiagramEditCommands.active().copy();
        } catch (Exception ex) {
            ErrorLog.log(ex);
        }
    }
}
