package app.ui;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Posts form fields to a team server and hands back the answer's body. */
public class HttpTransport {
	/**
	 * Posts the headers and form fields; the answer body, read whole. Files and a progress listener are
	 * not sent by this form post (the callers pass none).
	 */
	public InputStream post(String url, Map<?, ?> headers, Map<?, ?> params, Map<?, ?> files, Object progress)
			throws ApiException {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod("POST");
			// Connecting gives up after 3 s, reading after 10 s.
			connection.setConnectTimeout(3000);
			connection.setReadTimeout(10000);
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			if (headers != null) {
				for (Map.Entry<?, ?> header : headers.entrySet()) {
					// The caller's headers are set after Content-Type, so a Content-Type in the
					// map replaces it.
					connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
				}
			}
			StringBuilder form = new StringBuilder();
			if (params != null) {
				for (Map.Entry<?, ?> param : params.entrySet()) {
					if (form.length() > 0) {
						form.append('&');
					}
					// String.valueOf sends a null key or value as the text "null".
					form.append(URLEncoder.encode(String.valueOf(param.getKey()), StandardCharsets.UTF_8)).append('=')
							.append(URLEncoder.encode(String.valueOf(param.getValue()), StandardCharsets.UTF_8));
				}
			}
			try (OutputStream out = connection.getOutputStream()) {
				out.write(form.toString().getBytes(StandardCharsets.UTF_8));
			}
			int code = connection.getResponseCode();
			// Any status but 200 throws without reading the body.
			if (code != 200) {
				throw new ApiException("The team server answered " + code);
			}
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			try (InputStream in = connection.getInputStream()) {
				in.transferTo(body);
			}
			// The body is read whole so the connection is done before returning. The caller gets
			// an in-memory stream.
			return new ByteArrayInputStream(body.toByteArray());
		} catch (IOException e) {
			// Only I/O failures are wrapped here. The ApiException for a bad status passes through
			// as thrown.
			throw new ApiException("The team server can't be reached: " + e.getMessage(), e);
		}
	}
}
