package app.ui;

import java.util.Iterator;

/**
 * Reads a page of resources (resource elements with id, name and link).
 */
public class ResourceListReader {

	public static ResourceList read(XmlElement value, ResponseData data) {
		ResourceList list = new ResourceList();
		// Each "resource" child becomes one reference, in document order; an answer with none
		// gives an empty list.
		for (Iterator it = A3Xml.root(value).children("resource"); it.hasNext();) {
			SourceRef node = (SourceRef) it.next();
			A3Reference reference = new A3Reference();
			reference.setId(node.getAttribute("id"));
			reference.setName(node.getAttribute("name"));
			reference.setLink(node.getAttribute("link"));
			list.add(reference);
		}
		return list;
	}
}
