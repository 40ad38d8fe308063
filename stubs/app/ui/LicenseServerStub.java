package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the licence server, on this machine. It refuses every request, in the form the
 * client reads as a refusal: subscriptions get result "invalid", key activations a message and no
 * key file, floating key and check requests an HTTP error, the support page a notice. It keeps the
 * paths it was asked for. LicenseService reaches it through the setting app.licenseServer
 * (see HttpRequester). Start: java app.ui.LicenseServerStub [port] (18095 by default).
 */
public class LicenseServerStub {
	private final HttpServer server;
	private final List<String> requests = new ArrayList<String>();

	public LicenseServerStub(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", this::handle);
	}

	public static void main(String[] args) throws IOException {
		LicenseServerStub stub = new LicenseServerStub(args.length > 0 ? Integer.parseInt(args[0]) : 18095);
		stub.start();
		System.out.println("Licence server stand-in on " + stub.getUrl());
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	public String getUrl() {
		return "http://localhost:" + server.getAddress().getPort();
	}

	/** The paths asked for, in order. */
	public synchronized List<String> getRequests() {
		return new ArrayList<String>(requests);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		synchronized (this) {
			requests.add(path);
		}
		exchange.getRequestBody().readAllBytes();
		if (path.endsWith("/SubscriptionServlet")) {
			answer(exchange, 200, zip("result.txt", "invalid", "reason.txt", "Invalid user name or password."));
		} else if (path.contains("GetLicenseKey")) {
			answer(exchange, 200, zip("message.txt", "The serial number or email address is not valid."));
		} else if (path.startsWith("/support/")) {
			answer(exchange, 200, "<html><body>Support is not available here.</body></html>".getBytes(StandardCharsets.UTF_8));
		} else {
			answer(exchange, 403, "Refused".getBytes(StandardCharsets.UTF_8));
		}
	}

	private static byte[] zip(String... namesAndTexts) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			for (int i = 0; i < namesAndTexts.length; i += 2) {
				zip.putNextEntry(new ZipEntry(namesAndTexts[i]));
				zip.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
				zip.closeEntry();
			}
		}
		return bytes.toByteArray();
	}

	private static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
