/*
 * Closes every open diagram through the diagram manager. It is enabled only while a project is
 * open and at least one diagram is open.
 */
package app.ui;

import java.awt.event.ActionEvent;

public class cifo extends DiagramAction {
    public cifo() {
        super(Messages.getInstance().getString("Close All Diagrams"), IconLoader.load("icons/toolbar/empty.gif"));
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
        DiagramManager.getInstance().closeAll();
    }
}
