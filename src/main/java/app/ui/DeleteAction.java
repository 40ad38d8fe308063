/*
 * Action that deletes through the active diagram's edit commands, offered only when those commands
 * allow copying and the project is editable.
 */
package app.ui;

import java.awt.event.ActionEvent;

/**
 * Removes the selected shapes from the active diagram; their model elements stay.
 */
public class DeleteAction extends DiagramAction {
    public DeleteAction() {
        super(Messages.getInstance().getString("Delete"), IconLoader.load("icons/toolbar/Delete.png"), true);
        setMnemonicKey('D');
    }

    protected boolean isAvailable() {
        DiagramEditCommands view = DiagramEditCommands.active();
        return view != null && view.canCopy() && ApplicationContext.getInstance().getProject().getProjectActions().isEditable();
    }

    protected void perform(ActionEvent ev) {
        try {
            // Any failure is logged rather than rethrown.
            DiagramEditCommands.active().delete();
        } catch (Exception ex) {
            ErrorLog.log(ex);
        }
    }
}
