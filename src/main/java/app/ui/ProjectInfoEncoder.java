package app.ui;

/**
 * The XML text of a ProjectInfo in a request.
 */
public class ProjectInfoEncoder {

	public static String encode(ProjectInfo info, ParamMap map) {
		// A null info gives id -1 and no name; map is not used.
		return info == null ? new A3Xml("projectInfo").set("id", -1).toString()
				: new A3Xml("projectInfo").set("id", info.getId()).set("name", info.getName()).toString();
	}
}
