/*
 * Hands out relationships whose ids follow the order they are made, and writes them as a package
 * relationships XML document. create numbers each new entry from the list size, findByTarget
 * returns the first entry with an equal target or null, and toXml writes every entry in creation
 * order.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The relationships of the document part, with ids rId1, rId2... in the order they are made.
 */
public class Relationships {

	static final String BASE = "http://schemas.openxmlformats.org/officeDocument/2006/relationships/";

	private final List<DocxRelationship> relationships = new ArrayList<DocxRelationship>();

	public DocxRelationship create(String type, String target) {
		// The id comes from the count before adding, so the first entry is rId1 and the third
		// rId3; the list is never shrunk, so ids stay distinct.
		DocxRelationship rel = new DocxRelationship("rId" + (relationships.size() + 1), type, target);
		relationships.add(rel);
		return rel;
	}

	public DocxRelationship findByTarget(String target) {
		for (DocxRelationship rel : relationships) {
			if (rel.getTarget().equals(target)) {
				return rel;
			}
		}
		return null;
	}

	String toXml() {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\n");
		xml.append("<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">");
		for (DocxRelationship rel : relationships) {
			rel.write(xml);
		}
		xml.append("</Relationships>");
		return xml.toString();
	}
}
