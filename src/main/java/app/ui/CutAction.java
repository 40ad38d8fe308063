/*
 * Cut command for diagrams. It is available only while a diagram view is active, that view can
 * copy, and the project is editable. Performing it asks the active view to cut.
 */
package app.ui;

import java.awt.event.ActionEvent;

/**
 * Copies the selected shapes of the active diagram and removes them from it.
 */
public class CutAction extends DiagramAction {
    public CutAction() {
        super(Messages.getInstance().getString("Cut"), IconLoader.load("icons/toolbar/Cut.png"), true);
        setMnemonicKey('T');
    }

    protected boolean isAvailable() {
        DiagramEditCommands view = DiagramEditCommands.active();
        return view != null && view.canCopy() && ApplicationContext.getInstance().getProject().getProjectActions().isEditable();
    }

    protected void perform(ActionEvent ev) {
        try {
            DiagramEditCommands.active().cut();
        } catch (Exception ex) {
            // Any failure of the cut is logged, not rethrown, so the action returns normally.
            ErrorLog.log(ex);
        }
    }
}
