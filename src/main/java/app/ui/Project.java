package app.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A project file as the model validator reads it: the XML that ModelContext2.save writes, kept as
 * it is (faults included), with its element, diagram and shape entries in file order. A model's
 * address is its position among the elements (1, 2, ...), a diagram's its position among the
 * diagrams, a shape's "diagram/shape".
 */
public class Project {

	private final File file;
	private final Document document;
	private final ProjectSummary info = new ProjectSummary(this);
	private final List models = new ArrayList();
	private final List diagrams = new ArrayList();
	private final List shapes = new ArrayList();
	private boolean modified;
	private StateStore stateStore;

	Project(File file) throws Exception {
		this.file = file;
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// External entities and DTDs are not loaded, so parsing reads only this file and fetches
		// nothing it names.
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		factory.setXIncludeAware(false);
		document = factory.newDocumentBuilder().parse(file);
		// Only a root named "project" is accepted; anything else fails here, before index runs.
		if (!"project".equals(document.getDocumentElement().getNodeName())) {
			throw new IllegalArgumentException("Not a project file: " + file);
		}
		index();
	}

	/** The states the file holds (its "state" entries), read on first use. */
	public StateStore getStateStore() {
		// Built once; later putState calls change the XML but not the store already read.
		if (stateStore == null) {
			stateStore = new StateStore();
			for (Element e : stateElements()) {
				stateStore.add(new StateEntry(e.getAttribute("name"), e.getAttribute("type"),
						e.hasAttribute("parent") ? e.getAttribute("parent") : null, e.getTextContent()));
			}
		}
		return stateStore;
	}

	/** Writes the state's content into its entry of the file. */
	public void putState(StateEntry state) {
		// Every state element of that name is updated, not only the first; modified is set only
		// when one matched.
		for (Element e : stateElements()) {
			if (e.getAttribute("name").equals(state.getName())) {
				e.setTextContent(state.getContent());
				modified = true;
			}
		}
	}

	private List<Element> stateElements() {
		List<Element> found = new ArrayList<Element>();
		NodeList nodes = document.getDocumentElement().getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++) {
			if (nodes.item(i) instanceof Element && "state".equals(nodes.item(i).getNodeName())) {
				found.add((Element) nodes.item(i));
			}
		}
		return found;
	}

	/** Lists the entries again after entries were added or removed. */
	void index() {
		// Cleared first so a repeated call does not double the lists; addresses are counted again
		// from scratch.
		models.clear();
		diagrams.clear();
		shapes.clear();
		NodeList nodes = document.getDocumentElement().getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++) {
			Node n = nodes.item(i);
			if (!(n instanceof Element)) {
				continue;
			}
			if ("element".equals(n.getNodeName())) {
				// Addresses count from 1 in file order: the third element is "3".
				models.add(new OpenModel(this, (Element) n, OpenModel.MODEL, String.valueOf(models.size() + 1)));
			} else if ("diagram".equals(n.getNodeName())) {
				String address = String.valueOf(diagrams.size() + 1);
				diagrams.add(new OpenModel(this, (Element) n, OpenModel.DIAGRAM, address));
				// getElementsByTagName searches all descendants, so shapes at any depth count, in
				// document order; the second shape of diagram 2 is "2/2".
				NodeList sl = ((Element) n).getElementsByTagName("shape");
				for (int j = 0; j < sl.getLength(); j++) {
					shapes.add(new OpenModel(this, (Element) sl.item(j), OpenModel.SHAPE, address + "/" + (j + 1)));
				}
			}
		}
	}

	public File getFile() {
		return file;
	}

	public Document getDocument() {
		return document;
	}

	public ProjectSummary getInfo() {
		return info;
	}

	public List getModels() {
		return models;
	}

	public List getDiagrams() {
		return diagrams;
	}

	public List getShapes() {
		return shapes;
	}

	/** Every entry: models, then diagrams each followed by its shapes. */
	public List getEntries() {
		List all = new ArrayList(models);
		for (int i = 0; i < diagrams.size(); i++) {
			OpenModel d = (OpenModel) diagrams.get(i);
			all.add(d);
			for (int j = 0; j < shapes.size(); j++) {
				// The trailing slash keeps diagram 1 from taking the shapes of diagram 10
				// ("10/1").
				if (((OpenModel) shapes.get(j)).address.startsWith(d.address + "/")) {
					all.add(shapes.get(j));
				}
			}
		}
		return all;
	}

	/** The first element with that id, or null. */
	public OpenModel getModel(String id) {
		for (int i = 0; i < models.size(); i++) {
			if (((OpenModel) models.get(i)).getId().equals(id)) {
				return (OpenModel) models.get(i);
			}
		}
		return null;
	}

	/** Every entry with that id. */
	public List findById(String id) {
		List found = new ArrayList();
		List all = getEntries();
		for (int i = 0; i < all.size(); i++) {
			if (((OpenModel) all.get(i)).getId().equals(id)) {
				found.add(all.get(i));
			}
		}
		return found;
	}

	/** The model (kind 1) or the diagram or shape (kind 3) at that address, or null. */
	public OpenModel getByAddress(String address, int kind) {
		// Any kind but MODEL is told apart by the address: no slash means a diagram, a slash a
		// shape.
		List list = kind == OpenModel.MODEL ? models : address.indexOf('/') < 0 ? diagrams : shapes;
		for (int i = 0; i < list.size(); i++) {
			if (((OpenModel) list.get(i)).address.equals(address)) {
				return (OpenModel) list.get(i);
			}
		}
		return null;
	}

	/** The entry's XML. */
	public String getText(OpenModel model) {
		try {
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			java.io.StringWriter out = new java.io.StringWriter();
			t.transform(new DOMSource(model.node), new StreamResult(out));
			return out.toString();
		} catch (Exception e) {
			// A failure is returned as the text instead of thrown, so it shows where the XML
			// would.
			return e.toString();
		}
	}

	public void remove(OpenModel model) {
		// Only the DOM node goes; the lists keep the entry until index runs again.
		model.node.getParentNode().removeChild(model.node);
		modified = true;
	}

	public boolean isModified() {
		return modified;
	}

	public void setModified(boolean value) {
		modified = value;
	}

	/** Writes the project's XML to the file, indented or not. */
	public void write(File target, boolean indent) throws Exception {
		Transformer t = TransformerFactory.newInstance().newTransformer();
		// Does not clear modified; callers do that once the write succeeded.
		t.setOutputProperty(OutputKeys.INDENT, indent ? "yes" : "no");
		t.transform(new DOMSource(document), new StreamResult(target));
	}
}
