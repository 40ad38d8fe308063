/*
 * Menu entry for one named code generator: InstantGeneratorMenu creates one per generator
 * definition. On activation it works out a Java source root path and passes that path and the
 * stored name to the controller's runGenerator. It is available only when the instant-generator
 * flag is set and a project is open.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.io.File;

import org.netbeans.api.project.ProjectManager;
import org.netbeans.api.project.ProjectUtils;
import org.netbeans.api.project.SourceGroup;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;

public class GeneratorMenuItemAction extends DiagramAction {

    /**
     * Used both as the message key for the menu label and as the generator name passed to
     * runGenerator.
     */
    private final String generatorName;

    public GeneratorMenuItemAction(String generatorName) {
        super(Messages.getInstance().getString(generatorName), IconLoader.load("icons/toolbar/empty.gif")); //NOI18N

        this.generatorName = generatorName;
    }

    protected boolean isAvailable() {
        if (FeatureFlags.instantGenerator) {
            return ProjectState.getInstance().isOpen();
        }
        return false;
    }

    protected void perform(ActionEvent e) {
        String packagePath = null;
        try {
            // Starts from the directory holding the current project's file; with no project, or if
            // that directory has no FileObject, it falls back to the file selected in the UI.
            File projectFile = ApplicationContext.getInstance().getProject() == null ? null : ApplicationContext.getInstance().getProject().getFile();
            FileObject fo = projectFile == null ? null : FileUtil.toFileObject(FileUtil.normalizeFile(projectFile.getParentFile()));
            if (fo == null) {
                fo = SelectionContext.getInstance().getSelectedFile();
            }

            if (fo != null) {
                org.netbeans.api.project.Project p = ProjectManager.getDefault().findProject(fo);
                SourceGroup[] sources = ProjectUtils.getSources(p).getSourceGroups("java"); //NOI18N
                int noSources = (sources == null) ? 0 : sources.length;

                // Keeps the last non-null root: with groups rooted at src/main/java and then
                // src/test/java, packagePath ends as the second.
                for (int i = 0; i < noSources; i++) {
                    FileObject source = sources[i].getRootFolder();
                    if (source != null) {
                        packagePath = source.getPath();
                    }
                }
            }
        } catch (Exception ex) {
            // A lookup failure is only logged; the generator still runs with the path found so
            // far, which may be null.
            ErrorLog.log(ex);
        }

        ApplicationContext.getInstance().getController().getToolActions().runGenerator(packagePath, generatorName);
    }
}
