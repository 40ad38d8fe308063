package app.ui;

import java.io.ByteArrayInputStream;

/**
 * The requirements server's answer: <response success="true|false" session="..."> holding the
 * service's values (result, ...) as child elements.
 */
public class ServiceResponse {
	private boolean success;
	private String session;
	private ResponseData data;

	public ServiceResponse(int status, byte[] body) {
		// Only a non-empty 200 answer is parsed; otherwise success is false and session and data
		// are null.
		if (status == 200 && body != null && body.length > 0) {
			try {
				SourceRef root = new XmlElement().parse(new ByteArrayInputStream(body)).getRoot();
				// Any value other than exactly "true" counts as failure.
				success = "true".equals(root.getAttribute("success"));
				session = root.getAttribute("session");
				data = new ResponseData(root);
			} catch (RuntimeException e) {
				ErrorLog.log(e);
			}
		}
	}

	public boolean isSuccess() {
		return success;
	}

	public String getSession() {
		return session;
	}

	public ResponseData getData() {
		return data;
	}

	/** Drops the answer's data. */
	public void close() {
		data = null;
	}
}
