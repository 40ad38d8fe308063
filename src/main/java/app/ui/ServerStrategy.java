package app.ui;

/**
 * One server type of the login panel (ServerRepositoryPanel): which fields it shows, and how it
 * fills them from a server's details and writes them back.
 */
abstract class ServerStrategy {
	final ServerRepositoryPanel panel;

	ServerStrategy(ServerRepositoryPanel panel) {
		this.panel = panel;
	}

	/** The name the server combo shows. */
	abstract String getName();

	/** The repository type (RepositoryInfo.TYPE_...). */
	abstract int getType();

	/** Shows this type's fields (the panel has hidden all but the user name and password). */
	abstract void activate();

	/** Fills this type's fields from the details. */
	abstract void loadConnection(ServerRepositoryInfo info);

	/** Writes this type's fields into the details. */
	abstract void saveConnection(ServerRepositoryInfo info);

	/**
	 * The session is not used; details of another class are ignored.
	 */
	final void loadConnection(RepositoryInfo info, Session session) {
		if (info instanceof ServerRepositoryInfo) {
			loadConnection((ServerRepositoryInfo) info);
		}
	}

	/**
	 * Details of another class are left untouched.
	 */
	final void saveConnection(RepositoryInfo info) {
		if (info instanceof ServerRepositoryInfo) {
			saveConnection((ServerRepositoryInfo) info);
		}
	}

	/** New details of this type; the panel adds the user name and password. */
	RepositoryInfo createConnection() {
		ServerRepositoryInfo info = new ServerRepositoryInfo();
		// Only the type is set; the rest keep ServerRepositoryInfo's defaults, such as ports 8080
		// and 1999.
		info.setRepositoryType(getType());
		return info;
	}

	/** Puts the focus on the user name, or the password when a name is given. */
	void refresh() {
		// The name is checked untrimmed, so a name of only spaces moves the focus to the password.
		if (panel.getUserNameField().getText().length() == 0) {
			panel.getUserNameField().requestFocusInWindow();
		} else {
			panel.getPasswordField().requestFocusInWindow();
		}
	}

	/**
	 * After a failed login the password is selected for retyping, and a remembered server may be
	 * forgotten; true when handled.
	 */
	boolean handleLoginResult(LoginResult result) {
		// The forget button is offered only when the settings hold server info.
		if (panel.getSettings().getServerInfo() != null) {
			panel.getSettings().showForgetServerButton();
		}
		panel.getPasswordField().selectAll();
		panel.getPasswordField().requestFocusInWindow();
		// True whatever the result, so the caller takes every result as handled.
		return true;
	}

	static String text(javax.swing.JTextField field) {
		// Blank text becomes null, so save removes that key instead of storing an empty string.
		String s = field.getText().trim();
		return s.length() == 0 ? null : s;
	}
}
