/*
 * Posts a request body to a URL and wraps the answer in a ServiceResponse. A session id in any
 * answer is kept and sent as X-Session on each later call, so later calls go out under the same
 * session.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A connection to the requirements server: it posts requests and keeps the session the server
 * gave at login, sent with each later request.
 */
public class ServiceConnection {
	private String session;

	public ServiceResponse send(String url, WireRequest request) {
		try {
			HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
			c.setDoOutput(true);
			c.setRequestMethod("POST");
			c.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
			if (session != null) {
				c.setRequestProperty("X-Session", session);
			}
			try (OutputStream out = c.getOutputStream()) {
				out.write(request == null ? new byte[0] : request.getBytes());
			}
			int status = c.getResponseCode();
			// Statuses of 400 and above come from the error stream, which may be null, hence the
			// check below.
			InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			if (in != null) {
				in.transferTo(body);
				in.close();
			}
			ServiceResponse response = new ServiceResponse(status, body.toByteArray());
			if (response.getSession() != null) {
				// An answer without a session leaves the kept one in place.
				session = response.getSession();
			}
			return response;
		} catch (Exception e) {
			ErrorLog.log(e);
			// Any failure becomes status -1, which ServiceResponse treats as unsuccessful with no
			// data.
			return new ServiceResponse(-1, null);
		}
	}

	public String getSession() {
		return session;
	}
}
