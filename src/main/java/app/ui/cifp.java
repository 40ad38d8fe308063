/*
 * Closes the active diagram. It is enabled when a project is open and any diagram is open, even if
 * none of them is active.
 */
package app.ui;

import java.awt.event.ActionEvent;

public class cifp extends DiagramAction {
    public cifp() {
        super(Messages.getInstance().getString("Close Diagram"), IconLoader.load("icons/toolbar/empty.gif"));
    }

    protected boolean isAvailable() {
        if (!ProjectState.getInstance().isOpen()) {
            return false;
        }
        if (DiagramManager.getInstance().hasOpenDiagram()) {
            return true;
        }
        return false;
    }

    protected void perform(ActionEvent ev) {
        // If diagrams are open but none is active, the click does nothing. Only the active diagram
        // is closed.
        if (DiagramManager.getInstance().getActiveDiagram() != null) {
            DiagramManager.getInstance().getActiveDiagram().close();
        }
    }
}
