package app.ui;

import java.awt.event.ActionEvent;

/**
 * The toolbar's "Zoom In" button; the diagram renderer here is a stand-in that cannot do it, so it
 * tells the user through the UnavailableTool stand-in.
 */
public class cipr extends DiagramAction {
    public cipr() {
        super(Messages.getInstance().getString("Zoom In"), IconLoader.load("icons/toolbar/empty.gif"));
    }

    /**
     * Disabled when no diagram is active, because the active diagram may be null.
     */
    protected boolean isAvailable() {
        return DiagramManager.getInstance().getActiveDiagram() != null;
    }

    /**
     * Only shows the unavailable-tool notice; the diagram is not enlarged.
     */
    protected void perform(ActionEvent ev) {
        UnavailableTool.tell(AppContext.getInstance().getWorkbench().getWindow(), "Zoom In");
    }
}
