package app.ui;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;

/**
  * This class is responsible for prompting user with project selection dialog.
  */
class ProjectPromptRunner implements Runnable {

    final Shell shell;

    final String[] projectNames;

    final ProjectSelector selector;

    // Public class methods

    /**
      * Constructor of this class. Takes in the project selector object and the shell that is responsible
      * for it along with the project names.
      */
    ProjectPromptRunner(ProjectSelector selector,
        Shell shell,
        String[] projects) {

        this.selector = selector;
        this.shell = shell;
        // The array is kept as given and later shown in the combo.
        projectNames = projects;

    }

    /**
      * This method is part of the runnable interface and will prompt for the given projects.
   */
    public void run() {
        try {
            // Construct a new OK / Cancel dialog
            MessageDialog prompter;
            // Button labels are in the order whose indexes ProjectSelectionDialog.buttonPressed
            // checks: 0 is OK, 1 is Cancel, and OK is the default.
            prompter =
                new ProjectSelectionDialog(
                    this,
                    shell,
                    AppConstants.PRODUCT_NAME + " Project",
                    null,
                    "Please select a project to open in " + AppConstants.TOOL_NAME + ".\n",
                    MessageDialog.QUESTION,
                    new String[] { "OK", "Cancel" },
    /* Default index of selected parameter */
                    0);

            // Run the dialog
            prompter.open();
        } catch (Exception e) {
        	// Log the problem
    		ErrorLog.log("1" + e);
        }
    } // run

}
