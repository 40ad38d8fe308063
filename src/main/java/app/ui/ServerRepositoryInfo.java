/*
 * Holds one server's login details, with defaults for a new instance. save writes each field to a
 * Preferences node under a fixed key, and load builds a new instance from those keys. A null
 * string removes its key instead of being stored, so load reads it back as null. The serverType
 * key marks that a save has happened.
 */
package app.ui;

import java.util.prefs.Preferences;

/**
 * A server's details as the login dialog keeps them: the team server's kind, host, ports, URL and
 * hosted-repository subdomain, and the client paths of the other repository types. Stored in the
 * user's preferences by save and read back by load.
 */
public class ServerRepositoryInfo extends RepositoryInfo {
	private ServerType serverType = ServerType.Standalone;
	private String host;
	/**
	 * These defaults hold only for a new instance; load sets port and secondaryPort to null when
	 * the node lacks them, not to 8080 and 1999.
	 */
	private String port = "8080";
	private String secondaryPort = "1999";
	private String account;
	/**
	 * load uses the same true default when the node has no secure key, so an unsaved flag stays
	 * on.
	 */
	private boolean secure = true;
	private boolean webServer;
	private String url;
	private String subdomain;
	private String repositoryPath;
	private String svnPath;
	private String cvsPath;
	private String clearcasePath;
	private String perforcePath;
	private String connectionType;

	/**
	 * Starts as a team server entry; load and setRepositoryType may replace the type afterwards.
	 */
	public ServerRepositoryInfo() {
		super(TYPE_TEAMWORK);
	}

	public ServerType getServerType() { return serverType; }
	public void setServerType(ServerType value) { serverType = value; }
	public String getHost() { return host; }
	public void setHost(String value) { host = value; }
	public String getPort() { return port; }
	public void setPort(String value) { port = value; }
	public String getSecondaryPort() { return secondaryPort; }
	public void setSecondaryPort(String value) { secondaryPort = value; }
	public String getAccount() { return account; }
	public void setAccount(String value) { account = value; }
	public boolean isSecure() { return secure; }
	public void setSecure(boolean value) { secure = value; }
	public boolean isWebServer() { return webServer; }
	public void setWebServer(boolean value) { webServer = value; }
	public String getUrl() { return url; }
	public void setUrl(String value) { url = value; }
	public String getSubdomain() { return subdomain; }
	public void setSubdomain(String value) { subdomain = value; }
	public String getRepositoryPath() { return repositoryPath; }
	public void setRepositoryPath(String value) { repositoryPath = value; }
	public String getSvnPath() { return svnPath; }
	public void setSvnPath(String value) { svnPath = value; }
	public String getCvsPath() { return cvsPath; }
	public void setCvsPath(String value) { cvsPath = value; }
	public String getClearcasePath() { return clearcasePath; }
	public void setClearcasePath(String value) { clearcasePath = value; }
	public String getPerforcePath() { return perforcePath; }
	public void setPerforcePath(String value) { perforcePath = value; }
	public String getConnectionType() { return connectionType; }
	public void setConnectionType(String value) { connectionType = value; }

	/** Writes the details to the node; the password only when it is to be remembered. */
	void save(Preferences node) {
		node.putInt("type", getRepositoryType());
		// Stored by the enum constant's name and turned back with valueOf in load, so renaming a
		// constant makes earlier saved details fail to load.
		node.put("serverType", serverType.name());
		put(node, "user", getUserName());
		// When the password is not remembered, the null removes any password saved earlier, so
		// turning the option off also clears the stored one.
		put(node, "password", isRememberPassword() ? getPassword() : null);
		node.putBoolean("remember", isRememberPassword());
		put(node, "host", host);
		put(node, "port", port);
		put(node, "secondaryPort", secondaryPort);
		put(node, "account", account);
		node.putBoolean("secure", secure);
		node.putBoolean("webServer", webServer);
		put(node, "url", url);
		put(node, "subdomain", subdomain);
		put(node, "repositoryPath", repositoryPath);
		put(node, "svnPath", svnPath);
		put(node, "cvsPath", cvsPath);
		put(node, "clearcasePath", clearcasePath);
		put(node, "perforcePath", perforcePath);
		put(node, "connectionType", connectionType);
	}

	/** The details saved in the node, or null when none were. */
	static ServerRepositoryInfo load(Preferences node) {
		// Every save writes serverType, so its absence means this node holds no saved details.
		if (node.get("serverType", null) == null) {
			return null;
		}
		ServerRepositoryInfo info = new ServerRepositoryInfo();
		info.setRepositoryType(node.getInt("type", TYPE_TEAMWORK));
		info.serverType = ServerType.valueOf(node.get("serverType", ServerType.Standalone.name()));
		info.setUserName(node.get("user", null));
		info.setPassword(node.get("password", null));
		info.setRememberPassword(node.getBoolean("remember", false));
		info.host = node.get("host", null);
		// Missing keys read as null rather than the field defaults, because save removed the keys
		// of null values.
		info.port = node.get("port", null);
		info.secondaryPort = node.get("secondaryPort", null);
		info.account = node.get("account", null);
		info.secure = node.getBoolean("secure", true);
		info.webServer = node.getBoolean("webServer", false);
		info.url = node.get("url", null);
		info.subdomain = node.get("subdomain", null);
		info.repositoryPath = node.get("repositoryPath", null);
		info.svnPath = node.get("svnPath", null);
		info.cvsPath = node.get("cvsPath", null);
		info.clearcasePath = node.get("clearcasePath", null);
		info.perforcePath = node.get("perforcePath", null);
		info.connectionType = node.get("connectionType", null);
		return info;
	}

	/**
	 * Preferences.put rejects a null value, so a null removes the key instead, and a later get
	 * returns its default.
	 */
	private static void put(Preferences node, String key, String value) {
		if (value == null) {
			node.remove(key);
		} else {
			node.put(key, value);
		}
	}
}
