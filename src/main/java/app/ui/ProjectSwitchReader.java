/*
 * Turns the server's XML answer to a project switch into a ProjectSwitchResult with the project's
 * id and name, or null when the root or its projectId is missing.
 */
package app.ui;

/**
 * Reads the server's answer to a project switch.
 */
public class ProjectSwitchReader {

	public static ProjectSwitchResult read(XmlElement value, ResponseData data) {
		SourceRef root = A3Xml.root(value);
		if (root == null || root.getAttribute("projectId") == null) {
			return null;
		}
		ProjectSwitchResult result = new ProjectSwitchResult();
		// The attribute is known present here, so -1 is only getInt's default.
		result.setProjectId(root.getInt("projectId", -1));
		result.setProjectName(root.getAttribute("projectName"));
		return result;
	}
}
