package app.ui;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

/**
 * The state of the requirements server integration: the connection and login, the project and
 * process cell in use (the project index), and the service clients.
 */
public class A3Context {
	/**
	 * Shared by every context. When no host is set, getSettings gives a new empty LoginInfo and
	 * getParentComponent gives null.
	 */
	private static HostCallbacks hostCallbacks;
	private final ClientProcessController controller = new ClientProcessController(this);
	private final ClientResourceController resourceController = new ClientResourceController(this);
	private final ArtifactService artifactService = new ArtifactService(this);
	private final A3Navigator navigator = new A3Navigator(this);
	private ServiceConnection connection;
	private LoginInfo loginInfo;
	private ProjectInfo project = new ProjectInfo();
	private int projectIndex = -1;
	private String processName;
	private A3Process process;
	private List<A3Process> processes;
	private ProjectSwitchResult switchResult;
	private boolean needsSwitch;

	public static void setHostCallbacks(HostCallbacks callbacks) {
		hostCallbacks = callbacks;
	}

	public static HostCallbacks getHostCallbacks() {
		return hostCallbacks;
	}

	/**
	 * The process service client once logged in: the kept login is tried first, then the user is
	 * asked; null when the user cancels.
	 */
	public ClientProcessController getController() {
		if (!isConnected()) {
			LoginInfo kept = getSettings();
			// The kept login is tried only when its URL, username and password are all set;
			// otherwise restoreLogin is never called.
			boolean restored = kept != null && kept.getUrl() != null && kept.getUsername() != null && kept.getPassword() != null
					&& controller.restoreLogin(kept);
			// The user is asked only when the kept login was missing or failed; cancelling returns
			// null and leaves the context unconnected.
			if (!restored && !controller.promptLogin(getWindow())) {
				return null;
			}
		}
		return controller;
	}

	public ClientResourceController getResourceController() {
		return resourceController;
	}

	public ArtifactService getArtifactService() {
		return artifactService;
	}

	public A3Navigator getNavigator() {
		return navigator;
	}

	public boolean isConnected() {
		return connection != null;
	}

	public ServiceConnection getConnection() {
		return connection;
	}

	public void setConnection(ServiceConnection connection) {
		this.connection = connection;
	}

	public LoginInfo getLoginInfo() {
		return loginInfo;
	}

	public void setLoginInfo(LoginInfo info) {
		loginInfo = info;
	}

	/** The login in use, else the one the host kept. */
	public LoginInfo getSettings() {
		if (loginInfo != null) {
			return loginInfo;
		}
		return hostCallbacks != null ? hostCallbacks.getSettings() : new LoginInfo();
	}

	public Component getParentComponent() {
		return hostCallbacks != null ? hostCallbacks.getComponent() : null;
	}

	public Component getWindow() {
		return getParentComponent();
	}

	public ProjectInfo getProject() {
		return project;
	}

	public void setProject(ProjectInfo project) {
		this.project = project;
		// Clearing the process makes the next getProcess read the new project's process.
		process = null;
	}

	/** The process cell chosen for new requirements; -1 when none. */
	public int getProjectIndex() {
		return projectIndex;
	}

	public void setProjectIndex(int index) {
		projectIndex = index;
	}

	public void setProcessName(String name) {
		processName = name;
	}

	public String getProcessName() {
		return processName;
	}

	public void setSwitchResult(ProjectSwitchResult result) {
		switchResult = result;
	}

	public ProjectSwitchResult getSwitchResult() {
		return switchResult;
	}

	public void setNeedsSwitch(boolean value) {
		needsSwitch = value;
	}

	public boolean isNeedsSwitch() {
		return needsSwitch;
	}

	/** The process of the project in use, read from the server once. */
	public A3Process getProcess() {
		// Nothing is read when unconnected or when the project id is 0 or less. A null answer is
		// not kept, so the server is asked again on the next call.
		if (process == null && isConnected() && project.getId() > 0) {
			process = controller.getA3Process2(project);
		}
		return process;
	}

	/** The processes of every project on the server, read once until the cache is cleared. */
	public List<A3Process> getProcesses() {
		if (processes == null) {
			// The list is made before reading, so an unconnected call keeps an empty list until
			// clearCache.
			processes = new ArrayList<A3Process>();
			A3Project[] projects = isConnected() ? controller.listA3Projects2() : null;
			for (int i = 0; projects != null && i < projects.length; i++) {
				ProjectInfo info = new ProjectInfo();
				info.setId(projects[i].getId());
				info.setName(projects[i].getName());
				A3Process p = controller.getA3Process2(info);
				// A project whose process can't be read is left out, so positions here need not
				// match the server's project list.
				if (p != null) {
					processes.add(p);
				}
			}
		}
		return processes;
	}

	public void clearCache() {
		processes = null;
		process = null;
	}

	/** Reads the projects and the process in use again. */
	public void refresh() {
		clearCache();
		// Only the process is read again here; the processes list is read on its next use.
		getProcess();
	}
}
