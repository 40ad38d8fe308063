package app.ui;

import java.io.File;

/**
 * Imports an EA project file into a project's model as a progress task, then tells the listener
 * how the import ended.
 */
public class ImportTask extends ProgressTask {

	/** The EA import takes no options. */
	public ImportTask(final ModelContext3 dest, final File file,
			final boolean noErrorSave, final ImportListener listener,
			final ImportOptions options) {
		super();
		this.dest = dest;
		this.file = file;
		this.noErrorSave = noErrorSave;
		this.listener = listener;
	}

	public void execute() {
		final ProjectImporter importer = new ProjectImporter();
		final ReportBuilder report = new ReportBuilder();
		// When done is true the listener hears success, even if the importer was cancelled as
		// well.
		final boolean done = importer.convertProject(file, noErrorSave, dest, this, report);
		// The report is logged before the listener hears the outcome.
		if (!report.isEmpty()) {
			ErrorLog.log("EA import of " + file + ":\n" + report);
		}
		if (listener != null) {
			if (done) {
				listener.onSuccess(this);
			} else if (importer.isCancelled()) {
				listener.onCancel(this);
			} else {
				listener.onFailure(this);
			}
		}
		// Runs after the listener is told, whatever the outcome.
		importer.runTasks();
	}

	final ModelContext3 dest;
	final File file;
	final boolean noErrorSave;
	final ImportListener listener;
}
