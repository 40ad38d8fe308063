package app.ui;

import java.util.List;

/**
 * A hyperlink (w:hyperlink) around runs: to an external address through a relationship id, or to
 * a bookmark of the document when its target starts with "#". Its runs show blue and underlined
 * unless they set their own colour.
 */
public class DocxHyperlink extends RunContainer {

	private String relationshipId;
	private String target;

	public void setRelationshipId(String relationshipId) {
		this.relationshipId = relationshipId;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public void write(StringBuilder xml) {
		writeLink(xml, properties);
	}

	void writeLink(StringBuilder xml, List<DocxElement> inherited) {
		List<DocxElement> look = new java.util.ArrayList<DocxElement>();
		look.add(new ColorProperty("0000FF"));
		look.add(new UnderlineProperty());
		look.addAll(inherited);
		if (relationshipId != null) {
			xml.append("<w:hyperlink r:id=\"").append(escape(relationshipId)).append("\">");
		} else if (target != null && target.startsWith("#")) {
			xml.append("<w:hyperlink w:anchor=\"").append(escape(target.substring(1))).append("\">");
		} else {
			look = inherited;
			xml.append("<w:hyperlink>");
		}
		for (DocxElement item : items) {
			writeInline(xml, item, look);
		}
		xml.append("</w:hyperlink>");
	}
}
