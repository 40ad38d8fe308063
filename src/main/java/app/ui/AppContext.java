package app.ui;

/**
 * The program's context: the workbench and the user's file history.
 */
public class AppContext {
	/**
	 * Made eagerly when the class loads, so every field below exists before first use.
	 */
	private static final AppContext instance = new AppContext();

	private final Workbench workbench = new Workbench();
	private final FileHistory fileHistory = new FileHistory();
	private final AppOptions options = new AppOptions();
	private final ProxyConfig proxyConfig = new ProxyConfig();
	private final ViewEditorSettings viewEditorSettings = new ViewEditorSettings();
	private final GlossaryPreferences glossaryPreferences = new GlossaryPreferences();

	public static AppContext getInstance() {
		return instance;
	}

	public Workbench getWorkbench() {
		return workbench;
	}

	/** The open project, or null. */
	public ModelContext2 getModelContext() {
		// Read through the workbench on each call, so it follows project switches.
		return workbench.getProjectContext();
	}

	/** The proxy settings internet requests use. */
	public ProxyConfig getProxyConfig() {
		return proxyConfig;
	}

	public FileHistory getFileHistory() {
		return fileHistory;
	}

	/** The user's preferences: the options. */
	public AppOptions getPreferences() {
		// The same object getOptions() returns.
		return options;
	}

	public AppOptions getOptions() {
		return options;
	}

	/** The user's saved orders of glossary terms. */
	public GlossaryPreferences getGlossaryPreferences() {
		return glossaryPreferences;
	}

	/** The view editor's split: its divider location and which side is collapsed. */
	public ViewEditorSettings getViewEditorSettings() {
		return viewEditorSettings;
	}
}
