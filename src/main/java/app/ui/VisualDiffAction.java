package app.ui;

import java.awt.event.ActionEvent;

/**
 * The Modeling menu's "Visual Diff" entry; no part of this program holds the tool, so it tells the
 * user through the UnavailableTool stand-in.
 */
public class VisualDiffAction extends DiagramAction {

    public VisualDiffAction() {
        super(Messages.getInstance().getString("Visual Diff..."), IconLoader.load("icons/toolbar/empty.gif")); //NOI18N
    }

    /**
     * Enabled only while a project is open, though perform uses nothing of the project.
     */
    protected boolean isAvailable() {
        return ProjectState.getInstance().isOpen();
    }

    protected void perform(ActionEvent e) {
        // The message is parented to the workbench window.
        UnavailableTool.tell(AppContext.getInstance().getWorkbench().getWindow(), "Visual Diff");
    }
}
