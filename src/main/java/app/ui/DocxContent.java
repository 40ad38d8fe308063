package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A sequence of paragraphs: the body of a document, a table cell, or converted HTML.
 */
public class DocxContent {

	private final List<DocxParagraph> paragraphs = new ArrayList<DocxParagraph>();

	public DocxParagraph addParagraph() {
		DocxParagraph p = new DocxParagraph();
		add(p);
		return p;
	}

	void add(DocxParagraph p) {
		p.setContent(this);
		paragraphs.add(p);
	}

	public void removeParagraph(DocxParagraph p) {
		if (paragraphs.remove(p)) {
			p.setContent(null);
		}
	}

	public int getParagraphCount() {
		return paragraphs.size();
	}

	public DocxParagraph getParagraph(int index) {
		return paragraphs.get(index);
	}

	public boolean isEmpty() {
		return paragraphs.isEmpty();
	}

	public DocxParagraph getLastParagraph() {
		return paragraphs.isEmpty() ? null : paragraphs.get(paragraphs.size() - 1);
	}

	/** Moves the other content's paragraphs to the end of this one. */
	public void append(DocxContent other) {
		for (DocxParagraph p : new ArrayList<DocxParagraph>(other.paragraphs)) {
			other.removeParagraph(p);
			add(p);
		}
	}

	/** Writes the paragraphs; as a table cell's content it ends with a paragraph, as Word needs. */
	void write(StringBuilder xml, boolean cell) {
		int start = xml.length();
		for (DocxParagraph p : paragraphs) {
			p.write(xml);
		}
		if (cell && (xml.length() == start || !"</w:p>".equals(xml.substring(Math.max(start, xml.length() - 6))))) {
			xml.append("<w:p/>");
		}
	}
}
