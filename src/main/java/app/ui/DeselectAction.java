/*
 * Action that clears the active diagram's selection through its edit commands; unlike deletion it
 * needs no editable project, only commands that allow copying.
 */
package app.ui;

import java.awt.event.ActionEvent;

/**
 * Clears the selection of the active diagram.
 */
public class DeselectAction extends DiagramAction {
    public DeselectAction() {
        super(Messages.getInstance().getString("Deselect"), IconLoader.load("icons/toolbar/empty.gif"), true);
        setMnemonicKey('E');
    }

    protected boolean isAvailable() {
        DiagramEditCommands view = DiagramEditCommands.active();
        return view != null && view.canCopy();
    }

    protected void perform(ActionEvent ev) {
        try {
            // Failures are logged, not rethrown.
            DiagramEditCommands.active().deselect();
        } catch (Exception ex) {
            ErrorLog.log(ex);
        }
    }
}
