package app.ui;

/**
 * The program's context: the workbench and the user's file history.
 */
public class AppContext {
	private static final AppContext instance = new AppContext();

	private final Workbench workbench = new Workbench();
	private final FileHistory fileHistory = new FileHistory();

	public static AppContext getInstance() {
		return instance;
	}

	public Workbench getWorkbench() {
		return workbench;
	}

	public FileHistory getFileHistory() {
		return fileHistory;
	}
}
