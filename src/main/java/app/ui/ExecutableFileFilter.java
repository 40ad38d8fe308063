package app.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Shows folders and programs (.exe files) in the browse dialogs of the client paths.
 */
class ExecutableFileFilter extends FileFilter {
	final ServerRepositoryPanel owner;

	ExecutableFileFilter(ServerRepositoryPanel owner) {
		this.owner = owner;
	}

	public boolean accept(File f) {
		// Folders always pass so the user can browse; the extension check ignores case, so
		// SETUP.EXE passes.
		return f.isDirectory() || f.getName().toLowerCase().endsWith(".exe");
	}

	public String getDescription() {
		return Messages.getInstance().translate("Programs (*.exe)");
	}
}
