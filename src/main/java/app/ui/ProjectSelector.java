package app.ui;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
  * This class selects the project to apply some action particularly for the transformations.
 */
public class ProjectSelector {

    /**
     * Static, so the last button pressed in any dialog is shared by all callers; -1 means no
     * button has been pressed yet.
     */
    static int buttonResult = -1;

    private static ProjectSelector instance = null;

    String selectedProjectName = "";


    /**
      * Returns the instance of this object.
      @return This object's instance
      */
    public static ProjectSelector getInstance() {
        // Lazy creation without synchronisation; intended for use from the UI thread.
        if (instance == null)
            instance = new ProjectSelector();
        return instance;
    }

    /**
      * Determines if the user pressed the okay button.
      @return True if [ok] was pressed, false otherwise.
      */
    public boolean isOkPressed() {
        // Button index 0 is the "OK" label passed in by ProjectPromptRunner.
        if (buttonResult == 0)
            return true;
        return false;
    }

    /**
      * Gets the handle of the project the user selected.
      @return the selected project
      */
    public IJavaProject getSelectedProject() {
       IJavaProject javaProject= null;
       IProject projects [] = ResourcesPlugin.getWorkspace().getRoot().getProjects();
       // An empty name means nothing was chosen, so null is returned without scanning the
       // workspace.
       if(!selectedProjectName.equals(""))
       {
          String projectName = selectedProjectName;
          for(int idx = 0; idx < projects.length; idx++)
          {
             // Returns the first workspace project whose name matches exactly.
             if(projects[idx].getName().equals(projectName))
             {
               javaProject = JavaCore.create(projects[idx]);
               return javaProject;
             }
          }
       }
       return null;
    }

    /**
      * Returns the result of the button selection.
      @return which button was pressed
      */
    public int getButtonResult() {
        return buttonResult;
    }

    /**
      * Show project selector UI asking the user for the projects.
      @param projects The list of projects that can be selected by the user.
      */
    public void showProjectSelector(String[] projects) {

        try {
            // Display.getCurrent() is null off the UI thread, so this must be called from it;
            // otherwise the exception is logged and no dialog appears.
            Display display = Display.getCurrent();

             Shell shell = new Shell(display);
             display.syncExec(
                    new ProjectPromptRunner(this,shell, projects)
                  ); //syncExec
        } catch (Exception e) {
            // The "2" prefix marks this call site in the log.
            ErrorLog.log("2" + e);
        }
    }

}
