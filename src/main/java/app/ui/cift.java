package app.ui;

import java.awt.event.ActionEvent;

/**
 * The IDE File menu's entry for the project exporter, which no part of this program holds: it tells the
 * user so through the UnavailableTool stand-in.
 */
public class cift extends DiagramAction {
    public cift() {
        super(Messages.getInstance().getString("Export..."), IconLoader.load("icons/toolbar/empty.gif"));
    }

    /**
     * Enabled only while a project is open, although perform does not use it.
     */
    protected boolean isAvailable() {
        return ProjectState.getInstance().isOpen();
    }

    protected void perform(ActionEvent ev) {
        // Only tells the user that the exporter named "Export" is unavailable.
        UnavailableTool.tell(AppContext.getInstance().getWorkbench().getWindow(), "Export");
    }
}
