package app.ui;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

/**
 * The values of a server answer, each a child element of the response named after the value.
 */
public class ResponseData {
	private final SourceRef root;

	public ResponseData(SourceRef root) {
		this.root = root;
	}

	/** The value as a document of its own (its root is the value's element), or null. */
	public XmlElement getElement(String name) {
		SourceRef child = root.getChild(name, 0);
		if (child == null) {
			return null;
		}
		XmlElement xml = new XmlElement();
		// Serialised and parsed again as UTF-8, so the value becomes a document of its own, apart
		// from the response.
		xml.parse(new ByteArrayInputStream(child.toXmlString().getBytes(StandardCharsets.UTF_8)));
		return xml;
	}

	public boolean getBoolean(String name) {
		// A missing value counts as false.
		return Boolean.TRUE.equals(getBooleanOrNull(name));
	}

	/** The value's "value" attribute as a boolean, or null when the answer has no such value. */
	public Boolean getBooleanOrNull(String name) {
		SourceRef child = root.getChild(name, 0);
		// Boolean.valueOf is true only for "true", in any case; any other text is false.
		return child == null || child.getAttribute("value") == null ? null : Boolean.valueOf(child.getAttribute("value"));
	}
}
