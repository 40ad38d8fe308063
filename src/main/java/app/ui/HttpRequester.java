package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Posts forms to the licence server. Every request goes to the server that the setting
 * app.licenseServer names (http://localhost:18095 when unset): the path of the URL the caller
 * built is kept, its host is replaced, so no other host is called.
 */
public class HttpRequester {
	public static final String SERVER_SETTING = "app.licenseServer";

	public static String getServerUrl() {
		return System.getProperty(SERVER_SETTING, "http://localhost:18095");
	}

	/** The URL on the configured server: its path and query kept, its scheme and host replaced. */
	public static String redirect(String url) {
		int start = url.indexOf("://");
		int path = start < 0 ? 0 : url.indexOf('/', start + 3);
		return getServerUrl() + (path < 0 ? "/" : url.substring(path));
	}

	public static HttpResponse request(String url, FormParam[] params, ProxySettings proxy) {
		return request(url, params, proxy, null);
	}

	public static HttpResponse request(String url, FormParam[] params, ProxySettings proxy, Integer timeout) {
		StringBuilder form = new StringBuilder();
		try {
			for (FormParam p : params) {
				if (form.length() > 0) {
					form.append('&');
				}
				// A null value is sent as an empty field. "UTF-8" is always a supported charset.
				form.append(URLEncoder.encode(p.getName(), "UTF-8")).append('=')
						.append(URLEncoder.encode(p.getValue() == null ? "" : p.getValue(), "UTF-8"));
			}
			return send(redirect(url), form.toString().getBytes(StandardCharsets.UTF_8), proxy, timeout);
		} catch (Exception e) {
			ErrorLog.log(e);
			return new HttpResponse(-1, null, e.toString());
		}
	}

	/** Posts the body (or gets the URL when body is null) through the proxy when one is set. */
	static HttpResponse send(String url, byte[] body, ProxySettings proxy, Integer timeout) throws Exception {
		// The proxy is used only when it is enabled. Its port is text and is parsed here.
		Proxy p = proxy != null && proxy.enabled
				? new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxy.host, Integer.parseInt(proxy.port)))
				: Proxy.NO_PROXY;
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection(p);
		// With no timeout, the connection keeps its defaults.
		if (timeout != null) {
			c.setConnectTimeout(timeout.intValue());
			c.setReadTimeout(timeout.intValue());
		}
		// A null body leaves the request a GET.
		if (body != null) {
			c.setDoOutput(true);
			c.setRequestMethod("POST");
			c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			try (OutputStream out = c.getOutputStream()) {
				out.write(body);
			}
		}
		int status = c.getResponseCode();
		// Statuses of 400 and up are read from the error stream, which can be null.
		InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		if (in != null) {
			in.transferTo(bytes);
			in.close();
		}
		// The error text is null only for 200. Any other status, 2xx and 3xx included, carries the
		// status and the body as its error.
		return new HttpResponse(status, bytes.toByteArray(),
				status == 200 ? null : status + " " + new String(bytes.toByteArray(), StandardCharsets.UTF_8));
	}
}
