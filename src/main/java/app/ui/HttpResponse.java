package app.ui;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * A server's answer: the status code, the body, and the error text when the request failed.
 */
public class HttpResponse {
	private final int status;
	private final byte[] body;
	private final String error;

	public HttpResponse(int status, byte[] body, String error) {
		this.status = status;
		// A null body is stored as empty, so getStream and getText always have bytes to read.
		this.body = body == null ? new byte[0] : body;
		this.error = error;
	}

	public boolean isSuccess() {
		// Both are needed: a failed request has status -1, and any status but 200 has error text.
		return status == 200 && error == null;
	}

	public String getError() {
		return error;
	}

	public InputStream getStream() {
		return new ByteArrayInputStream(body);
	}

	public String getText() {
		return new String(body, java.nio.charset.StandardCharsets.UTF_8);
	}
}
