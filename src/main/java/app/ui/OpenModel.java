package app.ui;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * One entry of a project file as the model validator sees it: an element, a diagram or a shape,
 * with the position (address) it has in the file.
 */
public class OpenModel {

	public static final int MODEL = 1, DIAGRAM = 2, SHAPE = 3;

	final Project parent;
	final Element node;
	final int kind;
	final String address;

	OpenModel(Project parent, Element node, int kind, String address) {
		this.parent = parent;
		this.node = node;
		this.kind = kind;
		this.address = address;
	}

	/** Tells the entry apart from every other entry of every open project, even where ids repeat. */
	public String getKey() {
		// Any kind other than MODEL or DIAGRAM is keyed as "Shape". For example, project "P" with
		// diagram address "a" gives "P/Diagram/a".
		return parent.getInfo().getName() + "/" + (kind == MODEL ? "Model" : kind == DIAGRAM ? "Diagram" : "Shape") + "/" + address;
	}

	public String getName() {
		String name = node.getAttribute("name");
		// A missing DOM attribute reads as "". An unnamed element of type "Class" with id "7" is
		// shown as "Class 7".
		return name.length() > 0 ? name : getType() + " " + getId();
	}

	public String getId() {
		return node.getAttribute("id");
	}

	/** The model type of an element, the diagram type of a diagram, "Shape" for a shape. */
	public String getType() {
		return kind == SHAPE ? "Shape" : node.getAttribute("type");
	}

	public String getAddress() {
		return address;
	}

	public int getKind() {
		return kind;
	}

	public Element getNode() {
		return node;
	}

	/** The parent element's id of an element; the diagram's id of a shape. */
	public String getParentId() {
		if (kind == SHAPE) {
			// A shape's parent node must be an Element, since it is cast without a check.
			return ((Element) node.getParentNode()).getAttribute("id");
		}
		return node.getAttribute("parent");
	}

	/** The id of the element a shape shows. */
	public String getElementId() {
		return node.getAttribute("element");
	}

	/** The property entry of that name, or null. */
	public Element getPropertyNode(String name) {
		NodeList props = node.getChildNodes();
		for (int i = 0; i < props.getLength(); i++) {
			Node p = props.item(i);
			// Only direct child elements are searched, and the first match wins.
			if (p instanceof Element && "property".equals(p.getNodeName()) && name.equals(((Element) p).getAttribute("name"))) {
				return (Element) p;
			}
		}
		return null;
	}

	/** A text property's value, the id a reference property holds, or null. */
	public String getProperty(String name) {
		Element p = getPropertyNode(name);
		if (p == null) {
			return null;
		}
		// A ref attribute takes precedence over value. When neither is present, the result is "",
		// not null.
		return p.hasAttribute("ref") ? p.getAttribute("ref") : p.getAttribute("value");
	}

	public String toString() {
		return "#" + address + " " + getType() + " '" + getName() + "' (" + getId() + ")";
	}
}
