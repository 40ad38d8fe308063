package app.ui;

import java.awt.Point;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A project: its name, the file it is saved to, its model elements and its diagrams. The project
 * file is XML: a project element holding element entries (id, type, name, parent, properties)
 * and diagram entries holding their shapes.
 */
public class ModelContext2 {
	public static final String EXTENSION = ".vpp";

	private String name = "untitled";
	private File file;
	private final ModelContext3 models = new ModelContext3(this);
	private final ProjectFile project = new ProjectFile(this);
	private final List<EditorTool> diagrams = new ArrayList<EditorTool>();
	private final UndoManager undoManager = new UndoManager();

	public String getName() {
		return name;
	}

	public void setName(String value) {
		name = value;
	}

	public File getFile() {
		return file;
	}

	public ProjectFile getProject() {
		return project;
	}

	public UndoManager getUndoManager() {
		return undoManager;
	}

	public ProjectActions getProjectActions() {
		return new ProjectActions(this);
	}

	public ModelContext3 getDiagramContext() {
		return models;
	}

	public void addDiagram(EditorTool diagram) {
		diagrams.add(diagram);
		project.setModified(true);
	}

	public EditorTool[] getDiagrams() {
		return diagrams.toArray(new EditorTool[diagrams.size()]);
	}

	public boolean hasContent() {
		return !models.isEmpty() || !diagrams.isEmpty();
	}

	/** Removes every element and diagram. */
	public void clearProject() {
		models.clear();
		diagrams.clear();
		project.setModified(true);
	}

	/** Saves to the project's file, asking for one first when it has none; false if not saved. */
	public boolean save() {
		File target = file;
		if (target == null) {
			target = ProjectFileDialog.chooseSaveFile(AppContext.getInstance().getWorkbench().getWindow(), name);
		}
		return target != null && save(target, null);
	}

	/** Writes the project to the file, which becomes the project's file; false on failure. */
	public boolean save(File target, SaveListener listener) {
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element root = doc.createElement("project");
			root.setAttribute("name", name);
			doc.appendChild(root);
			for (java.util.Iterator<ModelElement> i = models.elementIterator(); i.hasNext();) {
				ModelElement e = i.next();
				Element el = doc.createElement("element");
				el.setAttribute("id", e.getId());
				el.setAttribute("type", e.getModelType());
				if (e.getName() != null) {
					el.setAttribute("name", e.getName());
				}
				if (e.getParent() != null) {
					el.setAttribute("parent", e.getParent().getId());
				}
				for (Map.Entry<String, Object> p : e.getModelProperties().entrySet()) {
					// Text, numbers and flags are written.
					Object v = p.getValue();
					if (v instanceof String || v instanceof Number || v instanceof Boolean) {
						Element pe = doc.createElement("property");
						pe.setAttribute("name", p.getKey());
						pe.setAttribute("value", v.toString());
						el.appendChild(pe);
					}
				}
				root.appendChild(el);
			}
			for (EditorTool d : diagrams) {
				Element de = doc.createElement("diagram");
				de.setAttribute("id", d.getId());
				de.setAttribute("type", d.getType());
				if (d.getName() != null) {
					de.setAttribute("name", d.getName());
				}
				for (DiagramShape s : d.getElements()) {
					Element se = doc.createElement("shape");
					se.setAttribute("id", s.getId());
					se.setAttribute("element", s.getModel().getId());
					Rectangle r = s.getBounds();
					se.setAttribute("bounds", r.x + "," + r.y + "," + r.width + "," + r.height);
					de.appendChild(se);
				}
				root.appendChild(de);
			}
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.INDENT, "yes");
			t.transform(new DOMSource(doc), new StreamResult(target));
			file = target;
			project.setModified(false);
			if (listener != null) {
				listener.saved(this, target);
			}
			return true;
		} catch (Exception e) {
			ErrorLog.log(e);
			return false;
		}
	}

	/** Reads a project that save wrote. */
	public static ModelContext2 load(File source) throws Exception {
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(source)
				.getDocumentElement();
		ModelContext2 p = new ModelContext2();
		p.name = root.getAttribute("name");
		NodeList list = root.getElementsByTagName("element");
		for (int i = 0; i < list.getLength(); i++) {
			Element el = (Element) list.item(i);
			ModelElement e = new ModelElement(el.getAttribute("id"), el.getAttribute("type"));
			if (el.hasAttribute("name")) {
				e.setName(el.getAttribute("name"));
			}
			NodeList props = el.getElementsByTagName("property");
			for (int j = 0; j < props.getLength(); j++) {
				Element pe = (Element) props.item(j);
				e.setModelProperty(pe.getAttribute("name"), pe.getAttribute("value"));
			}
			p.models.add(e);
		}
		for (int i = 0; i < list.getLength(); i++) {
			Element el = (Element) list.item(i);
			ModelElement parent = p.models.getElementById(el.getAttribute("parent"));
			if (parent != null) {
				parent.addChild(p.models.getElementById(el.getAttribute("id")));
			}
		}
		NodeList dl = root.getElementsByTagName("diagram");
		for (int i = 0; i < dl.getLength(); i++) {
			Element de = (Element) dl.item(i);
			EditorTool d = new EditorTool(de.getAttribute("id"), de.getAttribute("type"));
			if (de.hasAttribute("name")) {
				d.setName(de.getAttribute("name"));
			}
			NodeList sl = de.getElementsByTagName("shape");
			for (int j = 0; j < sl.getLength(); j++) {
				Element se = (Element) sl.item(j);
				DiagramShape s = new DiagramShape(se.getAttribute("id"),
						p.models.getElementById(se.getAttribute("element")));
				String[] b = se.getAttribute("bounds").split(",");
				s.setLocation(new Point(Integer.parseInt(b[0]), Integer.parseInt(b[1])));
				s.setSize(new Dimension(Integer.parseInt(b[2]), Integer.parseInt(b[3])));
				d.addShape(s);
			}
			p.diagrams.add(d);
		}
		p.file = source;
		p.project.setModified(false);
		return p;
	}
}
