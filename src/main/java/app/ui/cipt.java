package app.ui;

import java.awt.event.ActionEvent;

/**
 * The toolbar's "Zoom to Region" button; the diagram renderer here is a stand-in that cannot do it, so it
 * tells the user through the UnavailableTool stand-in.
 */
public class cipt extends DiagramAction {
    public cipt() {
        super(Messages.getInstance().getString("Zoom to Region"), IconLoader.load("icons/toolbar/empty.gif"));
    }

    /**
     * Usable only while some diagram is active, since the active diagram can be null.
     */
    protected boolean isAvailable() {
        return DiagramManager.getInstance().getActiveDiagram() != null;
    }

    /**
     * Only shows the notice for this name; no region is selected or zoomed.
     */
    protected void perform(ActionEvent ev) {
        UnavailableTool.tell(AppContext.getInstance().getWorkbench().getWindow(), "Zoom to Region");
    }
}
