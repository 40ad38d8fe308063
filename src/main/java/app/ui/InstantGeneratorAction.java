/*
 * Top Instant Generator entry: on activation it finds a Java source root path for the current
 * project and passes it to the controller's runInstantGenerator. It is available only when the
 * instant-generator flag is set and a project is open. InstantGeneratorMenu places it above the
 * per-generator entries.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.io.File;

import org.netbeans.api.project.ProjectManager;
import org.netbeans.api.project.ProjectUtils;
import org.netbeans.api.project.SourceGroup;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;

public class InstantGeneratorAction extends DiagramAction {

    public InstantGeneratorAction() {
        super(Messages.getInstance().getString("Instant Generator..."), IconLoader.load("icons/VPUML/toolbar/InstantGenerator.png"), true); //NOI18N
        setMnemonicKey('I');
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

            // With no starting FileObject, no project lookup happens and the generator runs with a
            // null path.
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

        ApplicationContext.getInstance().getController().getToolActions().runInstantGenerator(packagePath);
    }
}
