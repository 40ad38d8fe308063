package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A paragraph (w:p). Besides runs it may hold nested paragraphs and tables, which are written as
 * blocks of their own after the runs before them, since a w:p holds no blocks. Its run properties
 * (size, bold...) are the defaults of its runs.
 */
public class DocxParagraph extends RunContainer {

	private static final java.util.concurrent.atomic.AtomicInteger BOOKMARK_IDS = new java.util.concurrent.atomic.AtomicInteger();

	/** The content the paragraph was added to, or null. */
	private DocxContent content;
	private String bookmark;

	public DocxContent getContent() {
		return content;
	}

	void setContent(DocxContent content) {
		this.content = content;
	}

	/** Marks the paragraph's start with a bookmark of the name. */
	void setBookmark(String name) {
		bookmark = name;
	}

	public void write(StringBuilder xml) {
		write(xml, new ArrayList<DocxElement>());
	}

	/** Writes the paragraph with the run properties of the paragraphs around it. */
	void write(StringBuilder xml, List<DocxElement> inherited) {
		List<DocxElement> runDefaults = new ArrayList<DocxElement>(inherited);
		runDefaults.addAll(properties);
		boolean open = false;
		boolean wrote = false;
		for (DocxElement item : items) {
			if (item instanceof DocxParagraph || item instanceof DocxTable) {
				if (open) {
					xml.append("</w:p>");
					open = false;
				}
				if (item instanceof DocxParagraph) {
					((DocxParagraph) item).write(xml, runDefaults);
				} else {
					item.write(xml);
				}
				wrote = true;
				continue;
			}
			if (!open) {
				openParagraph(xml);
				open = true;
			}
			writeInline(xml, item, runDefaults);
		}
		if (open) {
			xml.append("</w:p>");
		} else if (!wrote) {
			openParagraph(xml);
			xml.append("</w:p>");
		}
	}

	private void openParagraph(StringBuilder xml) {
		xml.append("<w:p>");
		List<DocxElement> own = new ArrayList<DocxElement>();
		for (DocxElement p : properties) {
			if (p.isParagraphProperty()) {
				own.removeIf(o -> o.getClass() == p.getClass());
				own.add(p);
			}
		}
		if (!own.isEmpty()) {
			own.sort((a, b) -> a.order() - b.order());
			xml.append("<w:pPr>");
			for (DocxElement p : own) {
				p.write(xml);
			}
			xml.append("</w:pPr>");
		}
		if (bookmark != null) {
			int id = BOOKMARK_IDS.incrementAndGet();
			xml.append("<w:bookmarkStart w:id=\"").append(id).append("\" w:name=\"").append(escape(bookmark))
					.append("\"/><w:bookmarkEnd w:id=\"").append(id).append("\"/>");
			bookmark = null;
		}
	}
}
