package app.ui;

import java.awt.event.ActionEvent;

/**
 * Saves the current project, then records the file name from the save options.
 */
public class cifq extends DiagramAction {
    public cifq() {
        super(Localizer.getInstance().getString("Save {0} Project", new String[]{EditionPaths.getDisplayProductName()}), IconLoader.load("icons/toolbar/SaveProject.png"));
    }

    protected boolean isAvailable() {
        try {
            if (!ProjectState.getInstance().isOpen()) {
                return false;
            }
            // Enabled only when the workspace document reports it can be saved; lookup errors
            // disable the action.
            if (WorkspaceContext.getInstance().getProject().getDocument().isSaveable()) {
                return true;
            }
            return false;
        } catch (Exception e) {
            ErrorLog.log(e);
            return false;
        }
    }

    protected void perform(ActionEvent ev) {
        ProjectManager2.getInstance().save(ProjectManager2.getInstance().getCurrentProject());
        // Runs after save so the name reflects the options used for that save.
        ProjectManager2.getInstance().setFileName(SaveOptions.getInstance().getFileName());
    }
}
