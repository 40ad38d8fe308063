package app.ui;

import java.awt.event.ActionEvent;

/**
 * The IDE File menu's entry for the project manager, which no part of this program holds: it tells the
 * user so through the UnavailableTool stand-in.
 */
public class ciig extends DiagramAction {
    public ciig() {
        super(Messages.getInstance().getString("Project Manager..."), IconLoader.load("icons/toolbar/empty.gif"));
    }

    /**
     * Enabled only while a project is open, although perform does not use it.
     */
    protected boolean isAvailable() {
        return ProjectState.getInstance().isOpen();
    }

    protected void perform(ActionEvent ev) {
        // Only tells the user that the tool named "Project Manager" is unavailable.
        UnavailableTool.tell(AppContext.getInstance().getWorkbench().getWindow(), "Project Manager");
    }
}
