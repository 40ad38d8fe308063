/*
 * Reads the version and fullUpdate from the answer's root; null without an answer.
 */
package app.ui;

/**
 * Reads the requirements server's version.
 */
public class A3VersionReader {

	public static A3Version read(XmlElement value, ResponseData data) {
		SourceRef root = A3Xml.root(value);
		if (root == null) {
			return null;
		}
		A3Version version = new A3Version();
		version.setVersion(root.getAttribute("version"));
		// Only the exact text 'true' sets fullUpdate.
		version.setFullUpdate("true".equals(root.getAttribute("fullUpdate")));
		return version;
	}
}
