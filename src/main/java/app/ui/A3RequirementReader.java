/*
 * Builds a requirement from the root element of a server answer.
 */
package app.ui;

/**
 * Reads a requirement the requirements server sent.
 */
public class A3RequirementReader {

	public static A3Requirement read(XmlElement value, ResponseData data) {
		SourceRef root = A3Xml.root(value);
		// Null when there is no answer or the root has no id attribute; a missing numericId reads
		// as 0.
		if (root == null || root.getAttribute("id") == null) {
			return null;
		}
		A3Requirement requirement = new A3Requirement();
		requirement.setId(root.getAttribute("id"));
		requirement.setNumericId(root.getInt("numericId", 0));
		requirement.setName(root.getAttribute("name"));
		requirement.setDocumentation(root.getString("documentation", null));
		requirement.setUrl(root.getAttribute("url"));
		return requirement;
	}
}
