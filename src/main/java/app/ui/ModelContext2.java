/*
 * Holds a project's name, file, model elements and diagrams together with its per-project
 * services, and turns them into XML and back. save builds a DOM in memory: first the elements with
 * their scalar, reference and list properties, then the diagrams with their shapes, then the state
 * entries. The result is written to the target file in one transform. load reads in passes: it
 * creates elements with their scalar properties, attaches parents, resolves references and element
 * lists, and then builds diagrams and states. Because of this order, a reference may point to an
 * element that appears later in the file. Only dbProject changes are sent to the property-change
 * listeners.
 */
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

	/**
	 * Stays "untitled" until setName or load changes it; save also passes it to the file dialog.
	 */
	private String name = "untitled";
	/**
	 * Null until the project is saved or loaded; save() without arguments asks for a file while it
	 * is null.
	 */
	private File file;
	private final ModelContext3 models = new ModelContext3(this);
	private final ProjectFile project = new ProjectFile(this);
	private final List<EditorTool> diagrams = new ArrayList<EditorTool>();
	private final UndoManager undoManager = new UndoManager();
	private final FormatOptions formatOptions = new FormatOptions();
	/** Which compartments the project's diagram elements show (see ProjectSettings.getDisplaySetting). */
	final DisplaySetting displaySetting = new DisplaySetting();
	private final ProjectNavigator navigator = new ProjectNavigator(this);
	private final ResourceStore resourceStore = new ResourceStore(this);
	/**
	 * Fires with this project as source; the only property it reports is "dbProject".
	 */
	private final java.beans.PropertyChangeSupport listeners = new java.beans.PropertyChangeSupport(this);
	private ModelContext2 dbProject;

	/** The project loaded into this context from the team repository (ProjectLoadTask), or null. */
	public ModelContext2 getDbProject() {
		return dbProject;
	}

	/** Keeps the project loaded for this context and tells the listeners ("dbProject"). */
	public void setDbProject(ModelContext2 value) {
		ModelContext2 old = dbProject;
		dbProject = value;
		// PropertyChangeSupport sends nothing when old and new are equal and non-null, so setting
		// the same project twice notifies once.
		listeners.firePropertyChange("dbProject", old, value);
	}

	public void addListener(java.beans.PropertyChangeListener listener) {
		listeners.addPropertyChangeListener(listener);
	}

	public void removeListener(java.beans.PropertyChangeListener listener) {
		listeners.removePropertyChangeListener(listener);
	}

	/** The files the project keeps beside its model. */
	public ResourceStore getResourceStore() {
		return resourceStore;
	}

	public DiagramManager getDiagramManager() {
		return DiagramManager.getInstance();
	}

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

	/** How the project shows element names. */
	public FormatOptions getFormatOptions() {
		return formatOptions;
	}

	public ProjectSettings getSettings() {
		// A new settings object is built on each call; nothing is cached here.
		return new ProjectSettings(this);
	}

	public UndoManager getUndoManager() {
		return undoManager;
	}

	public ProjectNavigator getNavigator() {
		return navigator;
	}

	public ProjectActions getProjectActions() {
		return new ProjectActions(this);
	}

	public ModelContext3 getDiagramContext() {
		return models;
	}

	public void addDiagram(EditorTool diagram) {
		// The diagram is linked to this project before it joins the list, and the project is
		// marked modified so that the next save writes it out.
		diagram.setProject(this);
		diagrams.add(diagram);
		project.setModified(true);
	}

	public DiagramRepository getDiagramRepository() {
		return new DiagramRepository(this);
	}

	/** The project's diagrams by diagram type. */
	public DiagramCatalog getDiagramCatalog() {
		return new DiagramCatalog(getDiagrams());
	}

	/** The project's state references (StateRef elements) by state name. */
	public java.util.Map<String, StateRef> getStates() {
		// LinkedHashMap keeps the element order; when two StateRef elements share a state name,
		// the later one replaces the earlier.
		java.util.Map<String, StateRef> states = new java.util.LinkedHashMap<String, StateRef>();
		for (ModelElement e : models.getElementsByType(StateRef.TYPE)) {
			states.put(((StateRef) e).getState(), (StateRef) e);
		}
		return states;
	}

	public EditorTool[] getDiagrams() {
		// Returns a fresh array, so changing it leaves the project's own list untouched.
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
		// A cancelled dialog yields null, and the method returns false without writing anything.
		return target != null && save(target, null);
	}

	/** Writes the project to the file, which becomes the project's file; false on failure. */
	public boolean save(File target, SaveListener listener) {
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element root = doc.createElement("project");
			root.setAttribute("name", name);
			doc.appendChild(root);
			// Elements are written flat, in the store's iteration order; the hierarchy survives
			// only as each entry's parent id.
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
					// Values of any other kind, and null values, match none of the branches; they
					// are not written and are missing after load.
					if (v instanceof String || v instanceof Number || v instanceof Boolean) {
						Element pe = doc.createElement("property");
						pe.setAttribute("name", p.getKey());
						if (v.toString().matches("(?s).*[\\x00-\\x08\\x0B\\x0C\\x0E-\\x1F].*")) {
							// XML can't hold these characters (say a function's column marker): Base64 then.
							pe.setAttribute("value64", java.util.Base64.getEncoder().encodeToString(
									v.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
						} else {
							pe.setAttribute("value", v.toString());
						}
						if (!(v instanceof String)) {
							// A number or flag keeps its class, so that it is read back as one.
							pe.setAttribute("class", v.getClass().getName());
						}
						el.appendChild(pe);
					} else if (v instanceof ModelElement) {
						// Another element is written as its id.
						Element pe = doc.createElement("property");
						pe.setAttribute("name", p.getKey());
						pe.setAttribute("ref", ((ModelElement) v).getId());
						el.appendChild(pe);
					} else if (isElementList(v)) {
						// A list of elements is written as its class and its elements' ids.
						Element pe = doc.createElement("property");
						pe.setAttribute("name", p.getKey());
						// The list's class name is stored so that load can rebuild the same
						// collection type through its no-argument constructor.
						pe.setAttribute("list", v.getClass().getName());
						StringBuilder ids = new StringBuilder();
						for (Object item : (java.util.Collection<?>) v) {
							// The ids are joined with single spaces: items with ids a and b give
							// "a b", which load splits on spaces again, so this round trip depends
							// on ids without spaces.
							ids.append(ids.length() == 0 ? "" : " ").append(((ModelElement) item).getId());
						}
						pe.setAttribute("refs", ids.toString());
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
					// Bounds are stored as "x,y,width,height", for example "10,20,100,40", and
					// load splits them on commas.
					se.setAttribute("bounds", r.x + "," + r.y + "," + r.width + "," + r.height);
					de.appendChild(se);
				}
				root.appendChild(de);
			}
			// State entries come from the project's state store and keep their content as the
			// element's text.
			for (StateEntry state : project.getStates().getEntries()) {
				Element st = doc.createElement("state");
				st.setAttribute("name", state.getName());
				st.setAttribute("type", state.getType());
				if (state.getParent() != null) {
					st.setAttribute("parent", state.getParent());
				}
				st.setTextContent(state.getContent());
				root.appendChild(st);
			}
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.INDENT, "yes");
			t.transform(new DOMSource(doc), new StreamResult(target));
			// The file and the modified flag change only after the transform has finished without
			// an exception.
			file = target;
			project.setModified(false);
			if (listener != null) {
				listener.saved(this, target);
			}
			return true;
		} catch (Exception e) {
			// Any failure, whether in DOM building, transforming or the listener, is logged and
			// reported as false, and the file and modified flag are left as they were.
			ErrorLog.log(e);
			return false;
		}
	}

	private static boolean isElementList(Object v) {
		// A MetaModelElementCollection always counts, even when empty, and is then written with
		// empty refs. An empty plain collection is not written at all.
		if (v instanceof MetaModelElementCollection) {
			return true;
		}
		if (!(v instanceof java.util.Collection) || ((java.util.Collection<?>) v).isEmpty()) {
			return false;
		}
		// A collection that holds even one item that is not an element is not treated as an
		// element list and is skipped by save.
		for (Object item : (java.util.Collection<?>) v) {
			if (!(item instanceof ModelElement)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Sets the properties that refer to elements once all elements are read, then lets the
	 * database view parts relink what the file does not hold (their back links).
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void resolveReferences(NodeList list) throws Exception {
		for (int i = 0; i < list.getLength(); i++) {
			Element el = (Element) list.item(i);
			// Runs only after every element exists, so each ref id can be found whatever its
			// position in the file.
			ModelElement e = models.getElementById(el.getAttribute("id"));
			// getElementsByTagName searches all descendants of the element entry, not only its
			// direct children.
			NodeList props = el.getElementsByTagName("property");
			for (int j = 0; j < props.getLength(); j++) {
				Element pe = (Element) props.item(j);
				if (pe.hasAttribute("ref")) {
					e.setModelProperty(pe.getAttribute("name"), models.getElementById(pe.getAttribute("ref")));
				} else if (pe.hasAttribute("list")) {
					// The class is loaded without being initialized and built through its
					// no-argument constructor, so every list class that save writes must have an
					// accessible one.
					java.util.Collection items = Class.forName(pe.getAttribute("list"), false, ModelContext2.class.getClassLoader())
							.asSubclass(java.util.Collection.class).getDeclaredConstructor().newInstance();
					for (String id : pe.getAttribute("refs").split(" ")) {
						ModelElement item = models.getElementById(id);
						// Ids that name no element are left out of the rebuilt list instead of
						// being stored as null.
						if (item != null) {
							items.add(item);
						}
					}
					e.setModelProperty(pe.getAttribute("name"), items);
				}
			}
		}
		LoadContext context = new LoadContext(models);
		// r_postLoad is called only on root elements that are MetaModelElement instances, after
		// every reference has been set.
		for (ModelElement e : models.getRootElements()) {
			if (e instanceof MetaModelElement) {
				((MetaModelElement) e).r_postLoad(context);
			}
		}
	}

	/** Reads a project that save wrote. */
	public static ModelContext2 load(File source) throws Exception {
		Project file = new Project(source);
		// The converter runs over the parsed file before any entry is read, so everything below
		// sees the converted document.
		new MenuStyleConverter().convert(file);
		Element root = file.getDocument().getDocumentElement();
		ModelContext2 p = new ModelContext2();
		p.name = root.getAttribute("name");
		NodeList list = root.getElementsByTagName("element");
		// First pass: each element is created with its name and scalar properties. ref and list
		// properties wait for resolveReferences, because their targets may not exist yet.
		for (int i = 0; i < list.getLength(); i++) {
			Element el = (Element) list.item(i);
			ModelElement e = ViewElementSource.create(p.models, el.getAttribute("id"), el.getAttribute("type"));
			if (el.hasAttribute("name")) {
				e.setName(el.getAttribute("name"));
			}
			NodeList props = el.getElementsByTagName("property");
			for (int j = 0; j < props.getLength(); j++) {
				Element pe = (Element) props.item(j);
				// Only strings can contain these control characters, so decoding to a String never
				// loses a number or flag class.
				if (pe.hasAttribute("value64")) {
					e.setModelProperty(pe.getAttribute("name"), new String(java.util.Base64.getDecoder()
							.decode(pe.getAttribute("value64")), java.nio.charset.StandardCharsets.UTF_8));
				} else if (!pe.hasAttribute("ref") && !pe.hasAttribute("list")) {
					Object value = pe.getAttribute("value");
					// Without a class attribute the value stays a String. With class
					// java.lang.Integer and value "42", the String constructor gives Integer 42.
					Class<?> type = pe.hasAttribute("class") ? Class.forName(pe.getAttribute("class"), false, ModelContext2.class.getClassLoader()) : String.class;
					if (Number.class.isAssignableFrom(type) || type == Boolean.class) {
						value = type.getConstructor(String.class).newInstance(value);
					}
					e.setModelProperty(pe.getAttribute("name"), value);
				}
			}
			p.models.add(e);
		}
		// Second pass: parents are attached only once every element exists, so a child listed
		// before its parent still finds it; when the lookup gives null, the element stays at root.
		for (int i = 0; i < list.getLength(); i++) {
			Element el = (Element) list.item(i);
			ModelElement parent = p.models.getElementById(el.getAttribute("parent"));
			if (parent != null) {
				parent.addChild(p.models.getElementById(el.getAttribute("id")));
			}
		}
		// References are resolved after parenting, so r_postLoad sees the complete hierarchy.
		p.resolveReferences(list);
		NodeList dl = root.getElementsByTagName("diagram");
		for (int i = 0; i < dl.getLength(); i++) {
			Element de = (Element) dl.item(i);
			// Diagrams are built after all elements so that each shape can look up its model
			// element by id.
			EditorTool d = EditorTool.create(de.getAttribute("id"), de.getAttribute("type"));
			if (de.hasAttribute("name")) {
				d.setName(de.getAttribute("name"));
			}
			NodeList sl = de.getElementsByTagName("shape");
			for (int j = 0; j < sl.getLength(); j++) {
				Element se = (Element) sl.item(j);
				DiagramShape s = DiagramShape.create(se.getAttribute("id"),
						p.models.getElementById(se.getAttribute("element")));
				String[] b = se.getAttribute("bounds").split(",");
				s.setLocation(new Point(Integer.parseInt(b[0]), Integer.parseInt(b[1])));
				s.setSize(new Dimension(Integer.parseInt(b[2]), Integer.parseInt(b[3])));
				d.addShape(s);
			}
			// The diagram goes straight into the list, not through addDiagram, so neither
			// setProject nor setModified runs here.
			p.diagrams.add(d);
		}
		for (StateEntry state : file.getStateStore().getEntries()) {
			p.project.getStates().add(state);
		}
		p.file = source;
		// The modified flag is taken from the file wrapper instead of being forced to false.
		p.project.setModified(file.isModified());
		return p;
	}
}
