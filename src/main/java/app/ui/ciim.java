package app.ui;

import java.awt.event.ActionEvent;

/**
 * The IDE File menu's entry for the project quality checker, which no part of this program holds: it tells the
 * user so through the UnavailableTool stand-in.
 */
public class ciim extends DiagramAction {
    public ciim() {
        super(Messages.getInstance().getString("Project-based Quality Checker..."), IconLoader.load("icons/toolbar/empty.gif"));
    }

    /**
     * Enabled only while a project is open, although perform does not use it.
     */
    protected boolean isAvailable() {
        return ProjectState.getInstance().isOpen();
    }

    protected void perform(ActionEvent ev) {
        // Only tells the user that the tool named "Project-based Quality Checker" is unavailable.
        UnavailableTool.tell(AppContext.getInstance().getWorkbench().getWindow(), "Project-based Quality Checker");
    }
}
