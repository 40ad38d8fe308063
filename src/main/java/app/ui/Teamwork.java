package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The connection to the team server: login, the task service (getTaskManager) and the task links of
 * the open project. The server's address comes from the setting "teamwork.server.url" (this
 * machine by default); requests and answers are plain text, one record a line, fields split by tabs.
 */
public class Teamwork implements TeamworkStatus {
	public static final String DEFAULT_URL = "http://localhost:7878";
	private final AbstractDialectFactory taskManager = new AbstractDialectFactory(this);
	private final TaskLinks taskLinks = new TaskLinks(this);
	private final List<LoginListener> loginListeners = new ArrayList<LoginListener>();
	private String session;
	private boolean taskSupported;
	private String user;

	public static String serverUrl() {
		// Read on every call, so a changed setting applies from the next request on.
		return System.getProperty("teamwork.server.url", DEFAULT_URL);
	}

	/** Logs in; true when the server accepted the user. */
	public boolean login(String userName, String password) throws IOException {
		// The body is the user name and the password on separate lines.
		Answer answer = send("POST", "/login", userName + "\n" + password);
		if (answer.code != 200) {
			// A refused login leaves the earlier session, user and task flag as they were; only
			// the message is kept.
			loginError = answer.text;
			return false;
		}
		loginError = null;
		// The first line of the reply is the session id. An optional second line "tasks" turns on
		// the task service.
		String[] reply = answer.text.split("\n");
		session = reply[0].trim();
		taskSupported = reply.length > 1 && "tasks".equals(reply[1].trim());
		user = userName;
		// Listeners are notified only after all login fields are set.
		fireLoginChanged();
		return true;
	}

	private String loginError;

	/** The server's message for the last login it refused, or null. */
	public String getLoginError() {
		return loginError;
	}

	public void logout() {
		session = null;
		user = null;
		taskSupported = false;
		fireLoginChanged();
	}

	public boolean isLoggedIn() {
		return session != null;
	}

	/** The id of the login's session, null when logged out. */
	public String getSessionId() {
		return session;
	}

	/** Where a task log's attachment is fetched from (its thumbnail when asked), with this login's session. */
	public String getAttachmentUrl(int id, String name, boolean thumbnail) {
		// The session goes in the query because a URL fetched directly carries no X-Session
		// header. Spaces are encoded as "%20", not "+".
		return serverUrl() + "/tasks/attachments/" + id + "/" + java.net.URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20")
				+ "?session=" + session + (thumbnail ? "&thumbnail=true" : "");
	}

	public boolean isTaskSupported() {
		return taskSupported;
	}

	public String getUser() {
		return user;
	}

	public AbstractDialectFactory getTaskManager() {
		return taskManager;
	}

	/** The team server controller of the program: this connection. */
	public Teamwork getController() {
		return this;
	}

	public TaskLinks getTaskLinks() {
		return taskLinks;
	}

	/** The project the links are kept in: the open one. */
	public ModelContext2 getProject() {
		return AppContext.getInstance().getWorkbench().getProjectContext();
	}

	public void addLoginListener(LoginListener listener) {
		loginListeners.add(listener);
	}

	public void removeLoginListener(LoginListener listener) {
		loginListeners.remove(listener);
	}

	private void fireLoginChanged() {
		// Iterates over a copy so a listener may add or remove listeners while being notified.
		for (LoginListener listener : new ArrayList<LoginListener>(loginListeners)) {
			listener.loginChanged();
		}
	}

	/** A server's answer: the HTTP status and the text. */
	static final class Answer {
		final int code;
		final String text;

		Answer(int code, String text) {
			this.code = code;
			this.text = text;
		}
	}

	/** Sends a request with the session, if any; throws when the server can't be reached. */
	Answer send(String method, String path, String body) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl() + path).openConnection();
		connection.setRequestMethod(method);
		// A connect taking over 3 s or a read stalling over 5 s throws SocketTimeoutException, an
		// IOException.
		connection.setConnectTimeout(3000);
		connection.setReadTimeout(5000);
		if (session != null) {
			connection.setRequestProperty("X-Session", session);
		}
		if (body != null) {
			connection.setDoOutput(true);
			try (OutputStream out = connection.getOutputStream()) {
				out.write(body.getBytes(StandardCharsets.UTF_8));
			}
		}
		// Non-2xx statuses are returned, not thrown; callers must check code.
		int code = connection.getResponseCode();
		// For 4xx and 5xx the body is on the error stream, and getInputStream would throw.
		// getErrorStream may be null, which leaves the text empty.
		InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (in != null) {
			try {
				in.transferTo(text);
			} finally {
				in.close();
			}
		}
		return new Answer(code, new String(text.toByteArray(), StandardCharsets.UTF_8));
	}
}
