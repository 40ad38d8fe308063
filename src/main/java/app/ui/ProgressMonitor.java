package app.ui;

/**
 * Shows which part of a long task is in progress.
 */
public interface ProgressMonitor {

	/**
	 * Called with the text of each stage, for example by ProjectLoadTask before and after loading.
	 */
	void setSubTask(String subTask);
}
