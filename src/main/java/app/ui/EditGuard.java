package app.ui;

import java.io.File;

import javax.swing.JOptionPane;

/**
 * Whether the user may change the model now: a project must be open and, when asked, its file
 * must be writable; the user is told why not when asked to be.
 */
public class EditGuard {

	public static boolean canEdit(boolean checkProject, boolean checkWritable, boolean tell) {
		ModelContext2 project = AppContext.getInstance().getModelContext();
		String reason = null;
		if (checkProject && project == null) {
			reason = "No project is open.";
		} else if (checkWritable && project != null) {
			File file = project.getFile();
			// A project with no file, or whose file does not exist yet, counts as writable.
			if (file != null && file.exists() && !file.canWrite()) {
				reason = "The project file is read-only.";
			}
		}
		if (reason != null && tell) {
			JOptionPane.showMessageDialog(AppContext.getInstance().getWorkbench().getWindow(),
					Messages.getInstance().translate(reason));
		}
		return reason == null;
	}
}
