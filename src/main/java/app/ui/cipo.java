package app.ui;

import java.awt.event.ActionEvent;

/**
 * The toolbar's "Update UML Model" button; the diagram renderer here is a stand-in that cannot do it, so it
 * tells the user through the UnavailableTool stand-in.
 */
public class cipo extends DiagramAction {
    public cipo() {
        super(Messages.getInstance().getString("Update UML Model"), IconLoader.load("icons/toolbar/empty.gif"));
    }

    /**
     * Disabled whenever no diagram is active, since the active diagram can be null.
     */
    protected boolean isAvailable() {
        return DiagramManager.getInstance().getActiveDiagram() != null;
    }

    /**
     * Shows the unavailable-tool notice under this name; no model update takes place.
     */
    protected void perform(ActionEvent ev) {
        UnavailableTool.tell(AppContext.getInstance().getWorkbench().getWindow(), "Update UML Model");
    }
}
