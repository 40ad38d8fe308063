/*
 * Wraps a W3C DOM node and reads and writes it as named values. A value may sit in an attribute or
 * in the text of a child element, and child elements come back as new SourceRef wrappers. Each
 * child lookup rescans the node's direct children, so results reflect the DOM at that moment.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * One node of an XML document (the document itself or an element): its attributes and child elements.
 */
public class SourceRef implements LocalGetterSetter {
	private final Node node;

	SourceRef(Node node) {
		this.node = node;
	}

	Node getNode() {
		return node;
	}

	public String getName() {
		return node.getNodeName();
	}

	/** The text inside the node. */
	public String getText() {
		return node.getTextContent();
	}

	public void setText(String text) {
		node.setTextContent(text);
	}

	/** The node and what it holds, as XML text. */
	public String toXmlString() {
		try {
			java.io.StringWriter out = new java.io.StringWriter();
			javax.xml.transform.Transformer t = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(javax.xml.transform.OutputKeys.OMIT_XML_DECLARATION, "yes");
			t.transform(new javax.xml.transform.dom.DOMSource(node), new javax.xml.transform.stream.StreamResult(out));
			return out.toString();
		}
		catch (Exception e) {
			throw new IllegalStateException("Cannot write XML: " + e.getMessage(), e);
		}
	}

	public SourceRef addChild(String name) {
		// A document node has no owner document, so the node itself serves as the factory for the
		// new element.
		org.w3c.dom.Document doc = node.getOwnerDocument() != null ? node.getOwnerDocument() : (org.w3c.dom.Document) node;
		Element child = doc.createElement(name);
		node.appendChild(child);
		return new SourceRef(child);
	}

	public void setAttribute(String name, String value) {
		// A null value removes the attribute instead of storing it; both branches cast, so the
		// node must be an Element.
		if (value == null) {
			((Element) node).removeAttribute(name);
		}
		else {
			((Element) node).setAttribute(name, value);
		}
	}

	public void setIntAttribute(String name, int value) {
		setAttribute(name, String.valueOf(value));
	}

	public String getAttribute(String name) {
		return getAttribute(name, (String) null);
	}

	public String getAttribute(String name, String defaultValue) {
		// Non-element nodes, such as the document, have no attributes and give the default.
		if (node instanceof Element && ((Element) node).hasAttribute(name)) {
			return ((Element) node).getAttribute(name);
		}
		return defaultValue;
	}

	public int getIntAttribute(String name) {
		// A missing attribute passes null to Integer.parseInt, which throws NumberFormatException;
		// getInt falls back to a default instead.
		return Integer.parseInt(getAttribute(name));
	}

	/** True when the node has an attribute or a child element of that name. */
	public boolean has(String name) {
		return getAttribute(name) != null || getChild(name, 0) != null;
	}

	/** The attribute of that name, else the text of the first child element of that name. */
	public String getString(String name, String defaultValue) {
		// Example: with no attribute size and a child <size>12</size>, the value is the child's
		// text "12".
		String value = getAttribute(name);
		if (value == null) {
			SourceRef child = getChild(name, 0);
			if (child != null) {
				value = child.node.getTextContent();
			}
		}
		return value == null ? defaultValue : value;
	}

	public int getInt(String name, int defaultValue) {
		String value = getString(name, null);
		try {
			// The value is trimmed before parsing, and text that is still not an integer gives the
			// default; " 12 " gives 12 and "abc" gives the default.
			return value == null ? defaultValue : Integer.parseInt(value.trim());
		}
		catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	private List<SourceRef> childList(String name) {
		List<SourceRef> list = new ArrayList<SourceRef>();
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
			// Only element children count, and a null name matches every element, which the index
			// and iteration methods use.
			if (child.getNodeType() == Node.ELEMENT_NODE && (name == null || name.equals(child.getNodeName()))) {
				list.add(new SourceRef(child));
			}
		}
		return list;
	}

	/** The index-th child element of that name, or null. */
	public SourceRef getChild(String name, int index) {
		List<SourceRef> list = childList(name);
		// An index past the last match gives null rather than throwing.
		return index < list.size() ? list.get(index) : null;
	}

	public SourceRef getChildAt(int index) {
		// Unlike getChild, an index out of range makes the list throw IndexOutOfBoundsException.
		return childList(null).get(index);
	}

	public int getChildCount() {
		return childList(null).size();
	}

	public Iterator children() {
		return childList(null).iterator();
	}

	public Iterator children(String name) {
		return childList(name).iterator();
	}

	public Iterator getChildren() {
		return children();
	}

	public Iterator getChildren(String name) {
		return children(name);
	}
}
