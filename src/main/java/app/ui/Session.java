package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The program's session with the team server's discussion service: connected while the team server
 * login (Teamwork) holds a session; one PostmaniaClient for it.
 */
public class Session implements SessionEventSource {
	private static Session instance;
	private final Teamwork teamwork;
	private final ServerInfo serverInfo = new ServerInfo();
	private final ClientContext context;
	private final PostmaniaClient postmania;
	private final Map<String, ViewState> views = new LinkedHashMap<String, ViewState>();
	private String currentViewId;
	private final CommittedDiagrams committedDiagrams = new CommittedDiagrams();
	private final java.beans.PropertyChangeSupport listeners = new java.beans.PropertyChangeSupport(this);
	/** The property fired when the discussion status changes (login, a diagram committed). */
	public static final String STATUS = "0PostManiaStatus";

	public Session(Teamwork teamwork) {
		this.teamwork = teamwork;
		this.context = new ClientContext(this);
		this.postmania = new PostmaniaClient(context);
		// Logging out of the team server closes the session.
		teamwork.addLoginListener(() -> {
			// The listener also runs on login; only a change to logged out closes the session.
			if (!teamwork.isLoggedIn()) {
				fireSessionClosed();
			}
		});
		// No view filter is chosen here: the team project is seen through its unfiltered view.
		setCurrentView(new ViewState("all", -1));
	}

	/** The session of the program's team server login. */
	public static synchronized Session getInstance() {
		// Made on first use from the controller's teamwork; synchronized so only one is ever made.
		if (instance == null) {
			instance = new Session(ApplicationContext.getInstance().getController().teamwork);
		}
		return instance;
	}

	private RepositoryInfo currentRepository;
	private final TeamProjectService projectService = new TeamProjectService(this);

	/** Where the login dialog's server details are remembered. */
	static java.util.prefs.Preferences repositoryNode() {
		// Stored under this class's package node, so moving Session to another package loses the
		// remembered details.
		return java.util.prefs.Preferences.userNodeForPackage(Session.class).node("teamRepository");
	}

	/**
	 * Logs in to the repository: a team server login goes to the team server (Teamwork); on success
	 * the details are remembered and the repository's projects are listed. The other repository
	 * types need their own client programs, which this machine doesn't run.
	 */
	public LoginResult login(RepositoryInfo info, java.awt.Component parent) {
		Messages m = Messages.getInstance();
		// Other repository types fail at once, without contacting any server.
		if (info.getRepositoryType() != RepositoryInfo.TYPE_TEAMWORK) {
			return LoginResult.failure(info, m.translate("The client program of this repository type can't be run here."));
		}
		try {
			// A refused login reports teamwork's own error text; an IOException becomes a connect
			// failure.
			if (!teamwork.login(info.getUserName(), info.getPassword())) {
				return LoginResult.failure(info, teamwork.getLoginError());
			}
		} catch (java.io.IOException e) {
			ErrorLog.log(e);
			return LoginResult.failure(info, m.translate("Cannot connect to the server: ") + e.getMessage());
		}
		// Set only after a successful login; the details are saved before listeners hear of the
		// new status.
		currentRepository = info;
		if (info instanceof ServerRepositoryInfo) {
			saveRepository((ServerRepositoryInfo) info);
		}
		fireStatusChanged();
		try {
			java.util.List<String> projects = projectService.listProjects();
			// CAN_CREATE arrives in the list as a marker: removing it leaves only project names,
			// and whether it was there says if the user may create a project. The list must be
			// modifiable.
			boolean canCreate = projects.remove(TeamProjectService.CAN_CREATE);
			// Emptiness is checked after the marker is removed, so a list holding only the marker
			// counts as no projects.
			return LoginResult.success(info, new ProjectRepository(Teamwork.serverUrl()), projects.isEmpty(), canCreate);
		} catch (java.io.IOException e) {
			ErrorLog.log(e);
			// A failed listing still counts as a successful login, with both flags false.
			return LoginResult.success(info, new ProjectRepository(Teamwork.serverUrl()), false, false);
		}
	}

	/** The repository types the program logs in to itself. */
	public boolean supportsType(int type) {
		return type == RepositoryInfo.TYPE_TEAMWORK;
	}

	/** The repository logged in to, else the remembered one, else a server with the defaults. */
	public RepositoryInfo getCurrentRepository() {
		if (currentRepository == null) {
			// With nothing saved the field stays null, so each call reads the preferences again
			// and returns a new default object.
			currentRepository = ServerRepositoryInfo.load(repositoryNode());
		}
		return currentRepository != null ? currentRepository : new ServerRepositoryInfo();
	}

	/** Remembers the server's details (the password only when asked to). */
	public void saveRepository(ServerRepositoryInfo info) {
		info.save(repositoryNode());
	}

	public TeamProjectService getProjectService() {
		return projectService;
	}

	public Teamwork getTeamwork() {
		return teamwork;
	}

	public boolean isConnected() {
		return teamwork.isLoggedIn();
	}

	/** Connected and the discussion service answered Init. */
	public boolean isReady() {
		// When not connected, PostManiaManager is not asked at all.
		return isConnected() && PostManiaManager.getInstance(this).getInitData() != null;
	}

	public Session getConnection() {
		return this;
	}

	public ClientContext getUserContext() {
		return context;
	}

	public ServerInfo getServerInfo() {
		return serverInfo;
	}

	/** The client side of the session (its discussion client). */
	public ClientContext getClient() {
		return context;
	}

	/** The login's session id (null when not logged in). */
	public String getSessionId() {
		return teamwork.getSessionId();
	}

	private NotificationClient notificationClient;

	public synchronized NotificationClient getNotificationClient() {
		// Made on first use and kept for the rest of the session.
		if (notificationClient == null) {
			notificationClient = new NotificationClient(this);
		}
		return notificationClient;
	}

	/** The program the session belongs to. */
	public ApplicationContext getApplication() {
		return ApplicationContext.getInstance();
	}

	/** Runs the session's dialogs' requests in the background. */
	public synchronized DiagramService getRequestExecutor() {
		if (requestExecutor == null) {
			requestExecutor = new DiagramService();
		}
		return requestExecutor;
	}

	private DiagramService requestExecutor;

	public PostmaniaClient getPostManiaService() {
		return postmania;
	}

	/** The diagrams committed to the team server this session. */
	public CommittedDiagrams getCommittedDiagrams() {
		return committedDiagrams;
	}

	public void addPropertyChangeListener(java.beans.PropertyChangeListener listener) {
		listeners.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(java.beans.PropertyChangeListener listener) {
		listeners.removePropertyChangeListener(listener);
	}

	/** The property fired when the number of unread notices changes. */
	public static final String NOTICE_COUNT = "1PostManiaNoticeCount";

	void fireNoticeCountChanged(int oldCount, int newCount) {
		// PropertyChangeSupport fires nothing when the old and new counts are equal.
		listeners.firePropertyChange(NOTICE_COUNT, oldCount, newCount);
	}

	/** Tells the listeners the discussion status changed. */
	public void fireStatusChanged() {
		// A null old value makes every call fire, even when the connected state has not changed.
		listeners.firePropertyChange(STATUS, null, Boolean.valueOf(isConnected()));
	}

	public String getCurrentViewId() {
		return currentViewId;
	}

	public void setCurrentView(ViewState view) {
		// A view with the same id replaces the one kept; views are only added, never removed.
		views.put(view.getId(), view);
		currentViewId = view.getId();
	}

	private final java.util.List<SessionListener> sessionListeners = new java.util.ArrayList<SessionListener>();

	public void addListener(SessionListener listener) {
		// Duplicates are allowed: a listener added twice is told twice, and remove takes out one.
		sessionListeners.add(listener);
	}

	public void removeListener(SessionListener listener) {
		sessionListeners.remove(listener);
	}

	/** Tells the listeners the session closed (a listener may remove itself meanwhile). */
	void fireSessionClosed() {
		// Listeners added during the loop are not told this time.
		for (SessionListener listener : new java.util.ArrayList<SessionListener>(sessionListeners)) {
			listener.sessionClosed(this);
		}
	}

	public ViewState findView(String id) {
		// A null or unknown id gives null.
		return id == null ? null : views.get(id);
	}
}
