package app.ui;

import java.awt.event.ActionEvent;

/**
 * The Modeling menu's "DB-VA SQL" entry; no part of this program holds the tool, so it tells the
 * user through the UnavailableTool stand-in.
 */
public class DbVaSqlAction extends DiagramAction {

    public DbVaSqlAction() {
        super(Messages.getInstance().getString("DB-VA SQL..."), IconLoader.load("icons/toolbar/empty.gif")); //NOI18N
    }

    protected boolean isAvailable() {
        // Available whenever a project is open; perform never runs the tool, it only calls
        // UnavailableTool.tell.
        return ProjectState.getInstance().isOpen();
    }

    protected void perform(ActionEvent e) {
        UnavailableTool.tell(AppContext.getInstance().getWorkbench().getWindow(), "DB-VA SQL");
    }
}
