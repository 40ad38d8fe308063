package app.ui;

import java.awt.event.ActionEvent;

/**
 * Saves the current project to its file.
 */
public class cifq extends DiagramAction {
    public cifq() {
        super(Messages.getInstance().getString("Save {0} Project", new String[]{EditionPaths.getDisplayProductName()}), IconLoader.load("icons/toolbar/SaveProject.png"));
    }

    protected boolean isAvailable() {
        try {
            if (!ProjectState.getInstance().isOpen()) {
                return false;
            }
            // Enabled only when the workspace document reports it can be saved; lookup errors
            // disable the action.
            if (ProjectState.getInstance().getProjectFile().isSaveable()) {
                return true;
            }
            return false;
        } catch (Exception e) {
            ErrorLog.log(e);
            return false;
        }
    }

    protected void perform(ActionEvent ev) {
        // The project keeps the file it was saved to, chosen in the save dialog when it had none.
        ApplicationContext.getInstance().getProject().save();
    }
}
