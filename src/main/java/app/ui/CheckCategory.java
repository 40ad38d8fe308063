/*
 * Runs one named model check over an open project and lists what it found in a result tab. check
 * finds the enclosing ModelValidator from the tab pane and takes the project from its controller.
 * It then calls run, which picks one branch by comparing the check name against fixed strings and
 * fills a raw list with OpenModel entries or text lines. When run reports a change, the project is
 * flagged modified and the controller is told. The helpers shapeById and referencedIds serve the
 * branches that resolve shapes or gather the ids that entries point at.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * One check (or find) of the model validator, named as its menu shows it. check runs it on the
 * open project and shows what it found in a result tab; double-clicking a found entry shows its text.
 * The checks that mend the project (garbage, relationships, PM author) say what they changed.
 */
public class CheckCategory {

	/**
	 * The check's name does three jobs: it picks the branch in run, it is the tab title, and as
	 * the pane's component name it lets an earlier tab of the same check be found.
	 */
	private final String name;

	public CheckCategory(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void check(JTabbedPane resultTabs, Component menu) {
		// The result tabs must sit inside a ModelValidator, since its controller supplies the
		// project, the search query and the display of a double-clicked entry.
		final ModelValidator validator = (ModelValidator) SwingUtilities.getAncestorOfClass(ModelValidator.class, resultTabs);
		final ProjectController controller = validator.controller;
		Project project = controller.getProject();
		// With no project open, nothing runs and no tab is added.
		if (project == null) {
			return;
		}
		List results = new ArrayList();
		// Dialogs are owned by the menu component when one is given, else by the validator; only
		// the author branch opens a dialog.
		if (run(controller, project, menu == null ? validator : menu, results)) {
			project.setModified(true);
			controller.projectChanged();
		}
		// The count is taken before the header goes in at index 0, so it counts the lines run
		// added; for the counting checks these are text lines, not found elements.
		results.add(0, name + ": " + results.size() + " found");
		final JList list = new JList(results.toArray());
		list.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Only OpenModel entries can be shown; text lines and the header do nothing on a
				// double-click.
				if (e.getClickCount() == 2 && list.getSelectedValue() instanceof OpenModel) {
					controller.show((OpenModel) list.getSelectedValue());
				}
			}
		});
		JScrollPane pane = new JScrollPane(list);
		pane.setName(name);
		// Scanning from the last tab down keeps the indices still to visit valid after a removal,
		// so every earlier tab of this name is gone before the new one is added.
		for (int i = resultTabs.getTabCount() - 1; i >= 0; i--) {
			if (name.equals(resultTabs.getComponentAt(i).getName())) {
				resultTabs.removeTabAt(i);
			}
		}
		resultTabs.addTab(name, pane);
		resultTabs.setSelectedComponent(pane);
	}

	/** Puts what the check finds into results; true when it changed the project. */
	private boolean run(ProjectController controller, Project project, Component owner, List results) {
		// models and query are read once for all branches; an unknown name matches no branch and
		// returns false with no results.
		List models = project.getModels();
		String query = controller.getQuery();
		if ("Garbage Out".equals(name)) {
			// elements whose parent is gone, until none is left
			boolean found = true;
			// Removing a model can orphan its children, so passes repeat until one removes
			// nothing; index after each pass lets getModel see the removals.
			while (found) {
				found = false;
				for (int i = 0; i < models.size(); i++) {
					OpenModel m = (OpenModel) models.get(i);
					if (m.getParentId().length() > 0 && project.getModel(m.getParentId()) == null) {
						project.remove(m);
						results.add(m);
						found = true;
					}
				}
				project.index();
			}
			// This is true only when something was removed, so an unchanged project is not marked
			// modified.
			return !results.isEmpty();
		} else if (name.startsWith("Relationships Validator")) {
			// Without Fix in the name, relationships with a broken end are removed; with Fix, ends
			// are repointed and nothing is removed.
			boolean fix = name.indexOf("Fix") >= 0;
			boolean changed = false;
			for (int i = 0; i < models.size(); i++) {
				OpenModel m = (OpenModel) models.get(i);
				// Only models with a from or to property are treated as relationships.
				if (m.getPropertyNode("from") == null && m.getPropertyNode("to") == null) {
					continue;
				}
				boolean valid = true, fixed = false;
				for (int end = 0; end < 2; end++) {
					Element p = m.getPropertyNode(end == 0 ? "from" : "to");
					// A missing end property yields an empty id, which the length test below never
					// accepts as resolved, so it counts as a broken end.
					String id = p == null ? "" : p.getAttribute("ref");
					if (id.length() > 0 && project.getModel(id) != null) {
						continue;
					}
					OpenModel shape = fix ? shapeById(project, id) : null;
					// A repair needs both a shape with that id and a model for the shape's
					// element; for example, a from naming shape S whose element E exists becomes
					// from = E.
					if (shape != null && project.getModel(shape.getElementId()) != null) {
						// the end names the shape: point it at the shape's element
						p.setAttribute("ref", shape.getElementId());
						fixed = true;
					} else {
						valid = false;
					}
				}
				// In fix mode a relationship is listed as not fixed when any end stays broken,
				// even if the other end was repointed; changed follows only actual repoints.
				if (!valid && !fix) {
					project.remove(m);
					results.add(m);
					changed = true;
				} else if (fix && (fixed || !valid)) {
					results.add((valid ? "fixed: " : "not fixed: ") + m);
					changed |= fixed;
				}
			}
			return changed;
		} else if ("No Used Model".equals(name)) {
			// Top-level models (empty parent id) whose id no entry refers to are listed.
			Set used = referencedIds(project);
			for (int i = 0; i < models.size(); i++) {
				OpenModel m = (OpenModel) models.get(i);
				if (m.getParentId().length() == 0 && !used.contains(m.getId())) {
					results.add(m);
				}
			}
		} else if ("Generic Resource Shape".equals(name)) {
			for (int i = 0; i < project.getShapes().size(); i++) {
				OpenModel s = (OpenModel) project.getShapes().get(i);
				OpenModel m = project.getModel(s.getElementId());
				// Shapes are listed when their element has no type or only the generic
				// ModelElement type.
				if (m != null && (m.getType().length() == 0 || "ModelElement".equals(m.getType()))) {
					results.add(s);
				}
			}
		} else if ("No Reference FK Columns".equals(name) || "No User Type Columns".equals(name)) {
			// The FK variant lists foreign-key columns whose reference is absent or unresolved;
			// the other variant lists columns with no type.
			boolean fk = name.indexOf("FK") >= 0;
			for (int i = 0; i < models.size(); i++) {
				OpenModel m = (OpenModel) models.get(i);
				if (!"DBColumn".equals(m.getType())) {
					continue;
				}
				if (fk ? "true".equals(m.getProperty("foreignKey"))
						&& (m.getProperty("reference") == null || project.getModel(m.getProperty("reference")) == null)
						: m.getProperty("type") == null || m.getProperty("type").length() == 0) {
					results.add(m);
				}
			}
		} else if ("Non-Existing Referencings".equals(name)) {
			for (int i = 0; i < models.size(); i++) {
				OpenModel m = (OpenModel) models.get(i);
				if (m.getParentId().length() > 0 && project.getModel(m.getParentId()) == null) {
					results.add(m + " parent -> " + m.getParentId());
				}
				// getElementsByTagName searches all descendants, so nested property elements are
				// checked too; each broken reference becomes its own text line.
				NodeList props = m.node.getElementsByTagName("property");
				for (int j = 0; j < props.getLength(); j++) {
					Element p = (Element) props.item(j);
					if (p.hasAttribute("ref") && project.getModel(p.getAttribute("ref")) == null) {
						results.add(m + " " + p.getAttribute("name") + " -> " + p.getAttribute("ref"));
					}
				}
			}
		} else if ("No Model Shapes".equals(name) || "Model View Not Found".equals(name)) {
			// No Model Shapes wants an empty element id; Model View Not Found wants a non-empty
			// one that resolves to no model.
			boolean none = name.startsWith("No");
			for (int i = 0; i < project.getShapes().size(); i++) {
				OpenModel s = (OpenModel) project.getShapes().get(i);
				if (none ? s.getElementId().length() == 0 : s.getElementId().length() > 0 && project.getModel(s.getElementId()) == null) {
					results.add(s);
				}
			}
		} else if ("Number of No Model Shapes".equals(name)) {
			// every project file of the folder the open project is in (a teamwork folder)
			File[] files = project.getFile().getAbsoluteFile().getParentFile().listFiles();
			int total = 0;
			// listFiles returns null when the folder cannot be read, which ends the loop at once.
			for (int i = 0; files != null && i < files.length; i++) {
				if (files[i].getName().endsWith(ModelContext2.EXTENSION)) {
					try {
						// Each file is loaded as its own Project; a file that fails to load adds
						// an error line and contributes nothing to the total.
						Project p = new Project(files[i]);
						int count = 0;
						for (int j = 0; j < p.getShapes().size(); j++) {
							String id = ((OpenModel) p.getShapes().get(j)).getElementId();
							if (id.length() == 0 || p.getModel(id) == null) {
								count++;
							}
						}
						results.add(files[i].getName() + ": " + count);
						total += count;
					} catch (Exception ex) {
						results.add(files[i].getName() + ": " + ex);
					}
				}
			}
			results.add("Total: " + total);
		} else if ("Diagram Lost Childs".equals(name)) {
			// shapes that are in no diagram are not read back
			NodeList shapes = project.getDocument().getElementsByTagName("shape");
			for (int i = 0; i < shapes.getLength(); i++) {
				Element s = (Element) shapes.item(i);
				// This reads the raw document, so it sees shapes under any other node, and wraps
				// each in a new OpenModel of kind SHAPE.
				if (!"diagram".equals(s.getParentNode().getNodeName())) {
					results.add(new OpenModel(project, s, OpenModel.SHAPE, "-"));
				}
			}
		} else if ("Lifeline contains Operand".equals(name) || "Operand contains Lifeline".equals(name)
				|| "BPGroup contains invalid event".equals(name)) {
			// Types match by substring: for BPGroup contains invalid event, a child whose type
			// contains Event under a parent whose type contains Group is listed.
			String parentType = name.startsWith("Lifeline") ? "Lifeline" : name.startsWith("Operand") ? "Operand" : "Group";
			String childType = name.startsWith("Lifeline") ? "Operand" : name.startsWith("Operand") ? "Lifeline" : "Event";
			for (int i = 0; i < models.size(); i++) {
				OpenModel m = (OpenModel) models.get(i);
				OpenModel parent = project.getModel(m.getParentId());
				if (parent != null && parent.getType().indexOf(parentType) >= 0 && m.getType().indexOf(childType) >= 0) {
					results.add(m);
				}
			}
		} else if ("CombinedFragment > Operand".equals(name)) {
			for (int i = 0; i < models.size(); i++) {
				OpenModel m = (OpenModel) models.get(i);
				OpenModel parent = project.getModel(m.getParentId());
				// An Operand with no parent, or under a parent whose type is not a
				// CombinedFragment, is listed.
				if (m.getType().indexOf("Operand") >= 0 && (parent == null || parent.getType().indexOf("CombinedFragment") < 0)) {
					results.add(m);
				}
			}
		} else if ("Duplicated Id".equals(name)) {
			Map seen = new HashMap();
			List entries = project.getEntries();
			for (int i = 0; i < entries.size(); i++) {
				OpenModel m = (OpenModel) entries.get(i);
				// put replaces the stored entry, so the first one is put back; for ids A, B, A, A
				// the results are the first A, then the second and third A, with the first listed
				// once.
				OpenModel first = (OpenModel) seen.put(m.getId(), m);
				if (first != null) {
					seen.put(m.getId(), first);
					if (!results.contains(first)) {
						results.add(first);
					}
					results.add(m);
				}
			}
		} else if ("Duplicated Instance".equals(name)) {
			Set seen = new HashSet();
			for (int i = 0; i < project.getShapes().size(); i++) {
				OpenModel s = (OpenModel) project.getShapes().get(i);
				// The key joins the parent and element ids with a newline; every shape after the
				// first with the same pair is listed.
				if (s.getElementId().length() > 0 && !seen.add(s.getParentId() + "\n" + s.getElementId())) {
					results.add(s);
				}
			}
		} else if ("Duplicate Child In Different Parent".equals(name)) {
			Map owners = new HashMap();
			for (int i = 0; i < models.size(); i++) {
				OpenModel m = (OpenModel) models.get(i);
				NodeList props = m.node.getElementsByTagName("property");
				for (int j = 0; j < props.getLength(); j++) {
					String[] ids = ((Element) props.item(j)).getAttribute("refs").split(" ");
					for (int k = 0; k < ids.length; k++) {
						// The map is updated before the test, so each owner is compared with the
						// previous owner of that id; empty ids from absent refs are not reported.
						Object other = owners.put(ids[k], m.getId());
						if (ids[k].length() > 0 && other != null && !other.equals(m.getId())) {
							results.add(ids[k] + " in " + other + " and " + m);
						}
					}
				}
			}
		} else if ("Wrongly Composite Model".equals(name)) {
			for (int i = 0; i < models.size(); i++) {
				OpenModel m = (OpenModel) models.get(i);
				Set chain = new HashSet();
				OpenModel p = m;
				// This walks up parents until one is missing or an id repeats; m is listed only
				// when the repeat is m itself. For example, A under B under A is listed, but not a
				// chain that runs into a cycle elsewhere.
				while (p != null && chain.add(p.getId())) {
					p = project.getModel(p.getParentId());
				}
				if (p != null && p.getId().equals(m.getId())) {
					results.add(m);
				}
			}
		} else if ("Child property contains NULL?".equals(name)) {
			for (int i = 0; i < models.size(); i++) {
				OpenModel m = (OpenModel) models.get(i);
				NodeList props = m.node.getElementsByTagName("property");
				for (int j = 0; j < props.getLength(); j++) {
					Element p = (Element) props.item(j);
					// The -1 limit keeps empty entries, so "a  b" gives a, an empty entry and b,
					// and the blank is listed; only properties with a list attribute are checked.
					String[] ids = p.getAttribute("refs").split(" ", -1);
					for (int k = 0; p.hasAttribute("list") && k < ids.length; k++) {
						if (ids[k].length() == 0 || project.getModel(ids[k]) == null) {
							results.add(m + " " + p.getAttribute("name") + " -> '" + ids[k] + "'");
						}
					}
				}
			}
		} else if ("Empty ModelRelationship/PM Container".equals(name)) {
			Set parents = new HashSet();
			for (int i = 0; i < models.size(); i++) {
				parents.add(((OpenModel) models.get(i)).getParentId());
			}
			for (int i = 0; i < models.size(); i++) {
				OpenModel m = (OpenModel) models.get(i);
				// The parent ids of all models are gathered first, so a Container-type model is
				// listed when no model has it as parent.
				if (m.getType().indexOf("Container") >= 0 && !parents.contains(m.getId())) {
					results.add(m);
				}
			}
		} else if ("Duplicated Operations".equals(name) || "Duplicated Req/BP ID".equals(name)) {
			boolean ops = name.indexOf("Operations") >= 0;
			Set seen = new HashSet();
			for (int i = 0; i < models.size(); i++) {
				OpenModel m = (OpenModel) models.get(i);
				// Operations are keyed on parent and name, so same-named operations in one parent
				// are listed whatever their parameters; other models are keyed on type and a
				// non-empty userID.
				String key = ops ? ("Operation".equals(m.getType()) ? m.getParentId() + "\n" + m.getName() : null)
						: (m.getProperty("userID") != null && m.getProperty("userID").length() > 0 ? m.getType() + "\n" + m.getProperty("userID") : null);
				if (key != null && !seen.add(key)) {
					results.add(m);
				}
			}
		} else if ("User Id Parent not-match between DB & ModelDefinition".equals(name)) {
			for (int i = 0; i < models.size(); i++) {
				OpenModel m = (OpenModel) models.get(i);
				Element p = m.getPropertyNode("parent");
				// A parent property ref that differs from the entry's parent id is listed with
				// both ids.
				if (p != null && p.hasAttribute("ref") && !p.getAttribute("ref").equals(m.getParentId())) {
					results.add(m + " parent " + m.getParentId() + " / " + p.getAttribute("ref"));
				}
			}
		} else if ("Find Model by Name".equals(name) || "Find Diagram by Name".equals(name) || "Find Model by Content".equals(name)) {
			List list = name.indexOf("Diagram") >= 0 ? project.getDiagrams() : models;
			for (int i = 0; i < list.size(); i++) {
				OpenModel m = (OpenModel) list.get(i);
				String text = name.indexOf("Content") >= 0 ? project.getText(m) : m.getName();
				// This is a case-insensitive substring match on the name, or on the project text
				// for the Content variant; an empty query matches every entry.
				if (text.toLowerCase().indexOf(query.toLowerCase()) >= 0) {
					results.add(m);
				}
			}
		} else if ("Find Referenced Model by Id".equals(name)) {
			List entries = project.getEntries();
			for (int i = 0; i < entries.size(); i++) {
				OpenModel m = (OpenModel) entries.get(i);
				// Every entry whose own referenced ids include the query id is listed.
				if (referencedIds(m).contains(query)) {
					results.add(m);
				}
			}
		} else if ("Change PM Author".equals(name)) {
			String author = JOptionPane.showInputDialog(owner, "New PM author");
			// Cancel or blank input leaves the project unchanged.
			if (author == null || author.length() == 0) {
				return false;
			}
			for (int i = 0; i < models.size(); i++) {
				OpenModel m = (OpenModel) models.get(i);
				Element p = m.getPropertyNode("author");
				if (p != null) {
					p.setAttribute("value", author);
					results.add(m);
				}
			}
			return !results.isEmpty();
		} else if ("Number of Elements".equals(name)) {
			results.add("Models: " + models.size());
			results.add("Diagrams: " + project.getDiagrams().size());
			results.add("Shapes: " + project.getShapes().size());
			// TreeMap keeps the types in sorted order, and each entry prints as type=count.
			Map types = new TreeMap();
			for (int i = 0; i < models.size(); i++) {
				String type = ((OpenModel) models.get(i)).getType();
				types.put(type, Integer.valueOf(types.containsKey(type) ? ((Integer) types.get(type)).intValue() + 1 : 1));
			}
			for (java.util.Iterator i = types.entrySet().iterator(); i.hasNext();) {
				results.add("  " + i.next());
			}
		}
		// Branches that only report end here, so they never mark the project modified.
		return false;
	}

	/**
	 * This is a linear scan that returns the first shape with a matching id, else null.
	 */
	private static OpenModel shapeById(Project project, String id) {
		for (int i = 0; i < project.getShapes().size(); i++) {
			if (((OpenModel) project.getShapes().get(i)).getId().equals(id)) {
				return (OpenModel) project.getShapes().get(i);
			}
		}
		return null;
	}

	/** The ids an entry refers to: its parent, its references and lists, a shape's element. */
	private static Set referencedIds(OpenModel m) {
		Set ids = new HashSet();
		// A shape refers to its element and any other entry to its parent; then each property's
		// ref and every space-separated refs id are added.
		ids.add(m.kind == OpenModel.SHAPE ? m.getElementId() : m.getParentId());
		NodeList props = m.node.getElementsByTagName("property");
		for (int j = 0; j < props.getLength(); j++) {
			Element p = (Element) props.item(j);
			ids.add(p.getAttribute("ref"));
			ids.addAll(java.util.Arrays.asList(p.getAttribute("refs").split(" ")));
		}
		return ids;
	}

	/** The ids that any entry of the project refers to. */
	private static Set referencedIds(Project project) {
		// This is the union over every entry from getEntries, used to spot top-level models that
		// nothing refers to.
		Set ids = new HashSet();
		List entries = project.getEntries();
		for (int i = 0; i < entries.size(); i++) {
			ids.addAll(referencedIds((OpenModel) entries.get(i)));
		}
		return ids;
	}
}
