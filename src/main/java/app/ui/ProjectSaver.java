/*
 * Import listener that, on success, failure or cancel alike, sets the task message to "Saving..."
 * and saves the given model to the given file.
 */
package app.ui;

import java.io.File;

final class ProjectSaver implements ImportListener {

	ProjectSaver(final ModelContext2 project, final File file) {
		super();
		this.project = project;
		this.file = file;
	}

	public void onSuccess(ProgressTask container) {
		container.setMessage("Saving...");
		this.project.save(file, (SaveListener) null);
	}

	public void onFailure(ProgressTask container) {
		container.setMessage("Saving...");
		this.project.save(file, (SaveListener) null);
	}

	public void onCancel(ProgressTask container) {
		container.setMessage("Saving...");
		this.project.save(file, (SaveListener) null);
	}

	final ModelContext2 project;
	final File file;
}
