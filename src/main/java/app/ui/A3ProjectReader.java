/*
 * Turns a server answer into an array of projects, one per project child element, in document
 * order.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Reads the projects the requirements server listed (project elements with id and name).
 */
public class A3ProjectReader {

	public static A3Project[] readList(XmlElement value, ResponseData data) {
		SourceRef root = A3Xml.root(value);
		// No answer gives null rather than an empty array; a project without an id gets -1.
		if (root == null) {
			return null;
		}
		List<A3Project> list = new ArrayList<A3Project>();
		for (Iterator it = root.children("project"); it.hasNext();) {
			SourceRef node = (SourceRef) it.next();
			A3Project project = new A3Project();
			project.setId(node.getInt("id", -1));
			project.setName(node.getAttribute("name"));
			list.add(project);
		}
		return list.toArray(new A3Project[list.size()]);
	}
}
