/*
 * Import listener that deletes the given temporary file when the import succeeds, fails or is
 * cancelled; a null file is ignored.
 */
package app.ui;

import java.io.File;

final class TempFileCleaner implements ImportListener {

	TempFileCleaner(final File file) {
		super();
		this.file = file;
	}

	public void onSuccess(ProgressTask container) {
		deleteFile();
	};

	public void onFailure(ProgressTask container) {
		deleteFile();
	}

	public void onCancel(ProgressTask container) {
		deleteFile();
	}

	private void deleteFile() {
		if (this.file != null) {
			file.delete();
		}
	}

	final File file;
}
