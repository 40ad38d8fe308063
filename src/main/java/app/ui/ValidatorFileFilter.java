/*
 * Limits a Swing file chooser to folders and project files, and names that choice in the chooser's
 * file-type list.
 */
package app.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/** The model validator's file chooser shows folders and project files. */
public class ValidatorFileFilter extends FileFilter {

	private final ModelValidator validator;

	public ValidatorFileFilter(ModelValidator validator) {
		this.validator = validator;
	}

	public boolean accept(File file) {
		// Folders stay listed so the user can browse into them.
		return file.isDirectory() || file.getName().toLowerCase().endsWith(ModelContext2.EXTENSION);
	}

	public String getDescription() {
		return "Project files (*" + ModelContext2.EXTENSION + ")";
	}
}
