package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the team server's login and task service, on this machine: it accepts any user with
 * a password, keeps the project's members (everyone who logged in), its task pools and tasks in memory,
 * and answers the requests Teamwork, Session's login and AbstractDialectFactory send (plain text, one record a line,
 * fields split by tabs), and the discussion requests of PostmaniaClient (DiscussionService). Start: java app.ui.TeamServerStub [port] (7878 by default).
 */
public class TeamServerStub {
	private final HttpServer server;
	private final Map<String, String> sessions = new LinkedHashMap<String, String>();
	private final Map<String, String> members = new LinkedHashMap<String, String>();
	private final Map<Integer, String[]> pools = new LinkedHashMap<Integer, String[]>();
	private int nextPoolId = 1;
	/** The tasks (id to name, due date in epoch milliseconds or empty, reminder days). */
	private final Map<Integer, String[]> tasks = new LinkedHashMap<Integer, String[]>();
	/** Each task's log (type, author, time, text, attachments as id:type:name split by |), and the attached files. */
	private final Map<Integer, java.util.List<String[]>> taskLogs = new LinkedHashMap<Integer, java.util.List<String[]>>();
	private final Map<Integer, byte[]> attachments = new LinkedHashMap<Integer, byte[]>();
	/** The repository's projects (name to project file), imported through the login dialog. */
	private final Map<String, String> projects = new LinkedHashMap<String, String>();
	/** The discussion service (path /postmania), answering from the same logins. */
	private final DiscussionService discussions = new DiscussionService(sessions);
	/** Each project's revisions: the import is revision 1, each commit adds one. */
	private final Map<String, java.util.List<String>> revisions = discussions.projectRevisions;
	/** The process, resource and artifact services (path /controllers/...), with their own logins. */
	private final RequirementsService requirements = new RequirementsService();

	public TeamServerStub(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", this::handle);
	}

	public static void main(String[] args) throws IOException {
		TeamServerStub stub = new TeamServerStub(args.length > 0 ? Integer.parseInt(args[0]) : 7878);
		stub.start();
		System.out.println("Team server stand-in on http://localhost:" + stub.getPort());
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	public RequirementsService getRequirements() {
		return requirements;
	}

	/** The names of the repository's projects. */
	public synchronized java.util.Set<String> getProjectNames() {
		return new java.util.LinkedHashSet<String>(projects.keySet());
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		String method = exchange.getRequestMethod();
		String path = exchange.getRequestURI().getPath();
		String body = read(exchange.getRequestBody());
		if ("POST".equals(method) && "/login".equals(path)) {
			String[] lines = body.split("\n");
			if (lines.length < 2 || lines[0].trim().isEmpty() || lines[1].isEmpty()) {
				answer(exchange, 401, "Wrong user name or password");
				return;
			}
			String user = lines[0].trim();
			String session = UUID.randomUUID().toString();
			sessions.put(session, user);
			if (!members.containsValue(user)) {
				members.put("m" + (members.size() + 1), user);
			}
			answer(exchange, 200, session + "\ntasks");
			return;
		}
		if ("POST".equals(method) && ProjectRepository.SERVICE_PATH.equals(path)) {
			byte[] bytes = discussions.answer(body);
			exchange.sendResponseHeaders(200, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
			exchange.close();
			return;
		}
		if ("POST".equals(method) && path.startsWith("/controllers/")) {
			String query = exchange.getRequestURI().getQuery();
			byte[] bytes = requirements.answer(query == null ? "" : query.replace("service=", ""),
					exchange.getRequestHeaders().getFirst("X-Session"), body.getBytes(StandardCharsets.UTF_8));
			exchange.sendResponseHeaders(200, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
			exchange.close();
			return;
		}
		String query = exchange.getRequestURI().getQuery();
		if (path.startsWith("/tasks/attachments/") && "GET".equals(method) && query != null
				&& sessions.containsKey(query.replaceAll("(^|.*&)session=([^&]*).*", "$2"))) {
			// A task log's attachment; the thumbnail of an image is the image itself.
			byte[] bytes = attachments.get(parseId(path.split("/")[3]));
			if (bytes == null) {
				answer(exchange, 404, "No such attachment");
			} else {
				exchange.sendResponseHeaders(200, bytes.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(bytes);
				}
				exchange.close();
			}
			return;
		}
		String user = sessions.get(exchange.getRequestHeaders().getFirst("X-Session"));
		if (user == null) {
			answer(exchange, 403, "Not logged in");
			return;
		}
		String[] parts = path.split("/");
		if ("/tasks/ping".equals(path)) {
			answer(exchange, 200, "ok");
		} else if ("/tasks/members".equals(path)) {
			StringBuilder text = new StringBuilder();
			for (Map.Entry<String, String> member : members.entrySet()) {
				text.append(member.getKey()).append('\t').append(member.getValue()).append('\n');
			}
			answer(exchange, 200, text.toString());
		} else if ("/tasks/pools".equals(path) && "GET".equals(method)) {
			StringBuilder text = new StringBuilder();
			for (Map.Entry<Integer, String[]> pool : pools.entrySet()) {
				text.append(line(pool.getKey(), pool.getValue())).append('\n');
			}
			answer(exchange, 200, text.toString());
		} else if ("/tasks/pools".equals(path) && "POST".equals(method)) {
			String name = body.trim();
			for (String[] pool : pools.values()) {
				if (pool[0].equals(name)) {
					answer(exchange, 409, "A task pool named " + name + " exists");
					return;
				}
			}
			int id = nextPoolId++;
			pools.put(id, new String[] { name, "" });
			answer(exchange, 200, String.valueOf(id));
		} else if (parts.length >= 4 && "pools".equals(parts[2])) {
			String[] pool = pools.get(parseId(parts[3]));
			if (pool == null) {
				answer(exchange, 404, "No such task pool");
			} else if (parts.length == 5 && "description".equals(parts[4]) && "POST".equals(method)) {
				pool[1] = body;
				answer(exchange, 200, "ok");
			} else {
				answer(exchange, 200, line(parseId(parts[3]), pool));
			}
		} else if ("/tasks/tasks".equals(path) && "GET".equals(method)) {
			StringBuilder text = new StringBuilder();
			for (Map.Entry<Integer, String[]> task : tasks.entrySet()) {
				text.append(task.getKey()).append('\t').append(String.join("\t", task.getValue())).append('\n');
			}
			answer(exchange, 200, text.toString());
		} else if ("/tasks/tasks".equals(path) && "POST".equals(method)) {
			// A new task: its name, a tab, its due date (epoch milliseconds) or nothing.
			String[] f = body.split("\t", -1);
			int id = tasks.size() + 1;
			tasks.put(id, new String[] { f[0].trim(), f.length > 1 ? f[1].trim() : "", "0" });
			log(id, 0, user, f[0].trim());
			answer(exchange, 200, String.valueOf(id));
		} else if (parts.length == 5 && "tasks".equals(parts[2]) && "remind".equals(parts[4]) && "POST".equals(method)) {
			String[] task = tasks.get(parseId(parts[3]));
			int days = parseId(body.trim());
			if (task == null || days < 0) {
				answer(exchange, task == null ? 404 : 400, task == null ? "No such task" : "Wrong number of days");
			} else {
				task[2] = String.valueOf(days);
				log(parseId(parts[3]), 3, user, days == 0 ? "Reminder removed" : "Reminder set to " + days + " days before the due date");
				answer(exchange, 200, "ok");
			}
		} else if (parts.length == 5 && "tasks".equals(parts[2]) && "logs".equals(parts[4]) && "GET".equals(method)) {
			StringBuilder text = new StringBuilder();
			for (String[] entry : taskLogs.getOrDefault(parseId(parts[3]), java.util.List.of())) {
				text.append(String.join("\t", entry)).append('\n');
			}
			answer(exchange, 200, text.toString());
		} else if (parts.length == 5 && "tasks".equals(parts[2]) && "attachments".equals(parts[4]) && "POST".equals(method)) {
			// A file attached to the task's description: its name, a line break, its bytes in Base64.
			java.util.List<String[]> log = taskLogs.get(parseId(parts[3]));
			int end = body.indexOf('\n');
			if (log == null || end <= 0) {
				answer(exchange, log == null ? 404 : 400, log == null ? "No such task" : "No file name");
				return;
			}
			String name = body.substring(0, end).trim();
			int id = attachments.size() + 1;
			attachments.put(id, java.util.Base64.getMimeDecoder().decode(body.substring(end + 1)));
			String[] description = log.get(0);
			int type = name.toLowerCase().matches(".*\\.(png|gif|jpe?g)") ? 1 : 0;
			description[4] = (description[4].isEmpty() ? "" : description[4] + "|") + id + ":" + type + ":" + name.replace("|", "_");
			answer(exchange, 200, String.valueOf(id));
		} else if ("/repository/projects".equals(path) && "GET".equals(method)) {
			// Every member may create projects.
			StringBuilder text = new StringBuilder("+create\n");
			for (String name : projects.keySet()) {
				text.append(name).append('\n');
			}
			answer(exchange, 200, text.toString());
		} else if ("/repository/projects".equals(path) && "POST".equals(method)) {
			int end = body.indexOf('\n');
			String name = (end < 0 ? body : body.substring(0, end)).trim();
			if (name.isEmpty() || projects.containsKey(name)) {
				answer(exchange, 409, name.isEmpty() ? "No project name" : "A project named " + name + " exists");
				return;
			}
			projects.put(name, end < 0 ? "" : body.substring(end + 1));
			revisions.put(name, new java.util.ArrayList<String>(java.util.List.of(projects.get(name))));
			answer(exchange, 200, "ok");
		} else if (path.startsWith("/repository/projects/") && "POST".equals(method)) {
			// A commit: the project's next revision (the first when it is new); answers its number.
			String name = java.net.URLDecoder.decode(path.substring("/repository/projects/".length()), StandardCharsets.UTF_8);
			projects.put(name, body);
			revisions.computeIfAbsent(name, n -> new java.util.ArrayList<String>()).add(body);
			answer(exchange, 200, String.valueOf(revisions.get(name).size()));
		} else if (path.startsWith("/repository/projects/") && "GET".equals(method)) {
			// One project's file, as imported or last committed (the model validator's Teamwork items
			// read it); ?revision=N for an earlier revision.
			String name = java.net.URLDecoder.decode(path.substring("/repository/projects/".length()), StandardCharsets.UTF_8);
			String file = projects.get(name);
			if (file != null && query != null && query.startsWith("revision=")) {
				int n = parseId(query.substring("revision=".length()));
				file = n >= 1 && n <= revisions.get(name).size() ? revisions.get(name).get(n - 1) : null;
			}
			answer(exchange, file == null ? 404 : 200, file == null ? "No such project or revision" : file);
		} else {
			answer(exchange, 404, "Unknown request");
		}
	}

	private void log(int task, int type, String user, String text) {
		taskLogs.computeIfAbsent(task, t -> new java.util.ArrayList<String[]>()).add(new String[] { String.valueOf(type), user,
				String.valueOf(System.currentTimeMillis()), text.replace("\t", " ").replace("\n", "\\n"), "" });
	}

	private static int parseId(String text) {
		try {
			return Integer.parseInt(text);
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	private static String line(int id, String[] pool) {
		return id + "\t" + pool[0] + "\t" + pool[1].replace('\n', ' ').replace('\t', ' ');
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		in.transferTo(out);
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	private static void answer(HttpExchange exchange, int code, String text) throws IOException {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
		if (bytes.length > 0) {
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		}
		exchange.close();
	}
}
