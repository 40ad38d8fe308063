package app.ui;

import java.io.File;

/**
 * The .eap file chosen for an import, and whether the import's errors are kept out of the model.
 */
public class ProjectFileChoice {
	public final File file;
	/**
	 * True when the box in ProjectFileDialog.choose was ticked.
	 */
	public final boolean noErrorSave;

	public ProjectFileChoice(File file, boolean noErrorSave) {
		this.file = file;
		this.noErrorSave = noErrorSave;
	}
}
