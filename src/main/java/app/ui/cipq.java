package app.ui;

import java.awt.event.ActionEvent;

/**
 * The toolbar's "Zoom 100%" button; the diagram renderer here is a stand-in that cannot do it, so it
 * tells the user through the UnavailableTool stand-in.
 */
public class cipq extends DiagramAction {
    public cipq() {
        super(Messages.getInstance().getString("Zoom 100%"), IconLoader.load("icons/toolbar/empty.gif"));
    }

    /**
     * The button is usable only while some diagram is active, never with none.
     */
    protected boolean isAvailable() {
        return DiagramManager.getInstance().getActiveDiagram() != null;
    }

    /**
     * Only shows the notice for this name; the diagram's scale is not reset.
     */
    protected void perform(ActionEvent ev) {
        UnavailableTool.tell(AppContext.getInstance().getWorkbench().getWindow(), "Zoom 100%");
    }
}
