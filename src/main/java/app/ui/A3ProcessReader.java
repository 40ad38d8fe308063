package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Reads a project's process as the requirements server sends it: the process with its cells
 * (cell elements with id and name).
 */
public class A3ProcessReader {

	public static A3Process read(XmlElement value, ResponseData data) {
		SourceRef root = A3Xml.root(value);
		// A root without a projectId is not read as a process, so the caller gets null.
		if (root == null || root.getAttribute("projectId") == null) {
			return null;
		}
		A3Process process = new A3Process();
		process.setProjectId(root.getInt("projectId", -1));
		process.setProjectName(root.getAttribute("projectName"));
		process.setName(root.getAttribute("name"));
		List<SourceRef> cells = new ArrayList<SourceRef>();
		// Cells keep the order of the cell elements, so ids and names stay paired by index.
		for (Iterator it = root.children("cell"); it.hasNext();) {
			cells.add((SourceRef) it.next());
		}
		int[] ids = new int[cells.size()];
		String[] names = new String[cells.size()];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = cells.get(i).getInt("id", -1);
			names[i] = cells.get(i).getAttribute("name");
		}
		process.setCellIds(ids);
		process.setCellNames(names);
		return process;
	}
}
