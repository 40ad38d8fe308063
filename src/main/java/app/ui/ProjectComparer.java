/*
 * Reads both files as projects and indexes each into an ordered map, keyed by kind plus either id
 * or name path. It walks the first map and reports entries missing from the second or whose
 * describe strings differ. It then walks the second map for keys the first lacks. Each reported
 * line adds to a counter printed at the end. The report is written as UTF-8 and closed even when
 * writing fails.
 */
package app.ui;

import java.io.File;
import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Compares two project files and writes what differs into a report file: entries only in one of
 * them, and entries whose type, name, parent or properties differ. With considerId entries are
 * matched by id; without, by kind, type and name path (the names of the parents down to the entry).
 */
public class ProjectComparer {

	/**
	 * One per reported line; the header and the closing count line are not counted.
	 */
	private int differences;

	public ProjectComparer(File first, File second, boolean considerId, String reportPath) throws Exception {
		Project a = new Project(first);
		Project b = new Project(second);
		Map left = index(a, considerId);
		Map right = index(b, considerId);
		PrintStream out = new PrintStream(reportPath, "UTF-8");
		try {
			out.println((considerId ? "Matched by id" : "Matched by type and name") + ": " + first.getName() + " / " + second.getName());
			for (Iterator i = left.entrySet().iterator(); i.hasNext();) {
				Map.Entry e = (Map.Entry) i.next();
				OpenModel other = (OpenModel) right.get(e.getKey());
				if (other == null) {
					report(out, "Only in " + first.getName() + ": " + e.getValue());
				} else {
					// The two entries are matched by key, so they count as changed only when their
					// describe strings differ.
					String was = describe((OpenModel) e.getValue(), considerId), now = describe(other, considerId);
					if (!was.equals(now)) {
						report(out, "Changed: " + e.getValue() + "\n  " + was + "\n  " + now);
					}
				}
			}
			// Keys present in both maps were already handled in the first loop, so this loop only
			// looks for entries the first file lacks.
			for (Iterator i = right.entrySet().iterator(); i.hasNext();) {
				Map.Entry e = (Map.Entry) i.next();
				if (!left.containsKey(e.getKey())) {
					report(out, "Only in " + second.getName() + ": " + e.getValue());
				}
			}
			out.println("Differences: " + differences);
		} finally {
			out.close();
		}
	}

	private void report(PrintStream out, String line) {
		differences++;
		out.println(line);
	}

	/**
	 * The map is linked so that entries keep the order of getEntries: models, then each diagram
	 * followed by its shapes.
	 */
	private static Map index(Project project, boolean considerId) {
		Map map = new LinkedHashMap();
		List entries = project.getEntries();
		for (int i = 0; i < entries.size(); i++) {
			OpenModel m = (OpenModel) entries.get(i);
			String key = considerId ? m.getKind() + ":" + m.getId() : m.getKind() + ":" + path(project, m);
			// a repeated key gets a number so that neither entry is lost
			String unique = key;
			// For example, a third entry with key "k" is stored as "k#3" after "k" and "k#2".
			// Repeats are then paired across the files by the order they occur in.
			for (int n = 2; map.containsKey(unique); n++) {
				unique = key + "#" + n;
			}
			map.put(unique, m);
		}
		return map;
	}

	/**
	 * For a model this gives its ancestors' names joined by "::" in front of its type and name; a
	 * parent "P" of class "A" gives "P::Class A". A diagram has no parent lookup, so it gets just
	 * its type and name. A shape gets its diagram's path, a slash, and the path of the model it
	 * shows, or "?" when no model has that element id.
	 */
	private static String path(Project project, OpenModel m) {
		if (m.getKind() == OpenModel.SHAPE) {
			OpenModel element = project.getModel(m.getElementId());
			// The part of the address before the slash is the diagram's address. Because it has no
			// slash, getByAddress searches the diagrams even though SHAPE is passed.
			return path(project, project.getByAddress(m.getAddress().substring(0, m.getAddress().indexOf('/')), OpenModel.SHAPE))
					+ "/" + (element == null ? "?" : path(project, element));
		}
		StringBuffer path = new StringBuffer(m.getType() + " " + m.getName());
		OpenModel parent = m.getKind() == OpenModel.MODEL ? project.getModel(m.getParentId()) : null;
		// The 100-level cap ends the walk if the parent ids form a cycle.
		for (int depth = 0; parent != null && depth < 100; depth++) {
			path.insert(0, parent.getName() + "::");
			parent = project.getModel(parent.getParentId());
		}
		return path.toString();
	}

	/** What is compared of a matched entry. */
	private static String describe(OpenModel m, boolean considerId) {
		// Parent ids and ref values are added only when matching by id, since without that option
		// ids may differ between the files. Every nested property element adds its name and value,
		// and shapes also add their bounds.
		StringBuffer text = new StringBuffer(m.getType() + " '" + m.getName() + "'");
		if (considerId) {
			text.append(" parent=").append(m.kind == OpenModel.SHAPE ? m.getElementId() : m.getParentId());
		}
		NodeList props = m.node.getElementsByTagName("property");
		for (int j = 0; j < props.getLength(); j++) {
			Element p = (Element) props.item(j);
			text.append(' ').append(p.getAttribute("name")).append('=').append(p.getAttribute("value"));
			if (considerId) {
				text.append(p.getAttribute("ref")).append(p.getAttribute("refs"));
			}
		}
		if (m.kind == OpenModel.SHAPE) {
			text.append(" bounds=").append(m.node.getAttribute("bounds"));
		}
		return text.toString();
	}
}
