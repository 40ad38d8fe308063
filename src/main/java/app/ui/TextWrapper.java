/*
 * Lays the HTML out off-screen at the given width, walks the body's children measuring each one's
 * bottom, and closes the current part before any child that would overflow it. The first part gets
 * left pixels of room and each later part gets limit. Each part is written back to HTML from its
 * own document range. On a layout or write error the input comes back as a single part.
 */
package app.ui;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLWriter;
import javax.swing.text.html.StyleSheet;

/**
 * Splits the HTML of a text block between its paragraphs where a page ends: the first part fits
 * the space left on the page, each further part a whole page. A paragraph is never split.
 */
public class TextWrapper {

	/** The parts, as HTML; one part when the whole text fits. */
	public String[] wrap(String html, StyleSheet context, int width, int left, int limit) {
		JEditorPane pane = new JEditorPane();
		pane.setEditorKit(new HtmlKit());
		DocModel document = new DocModel(context, true);
		pane.setDocument(document);
		pane.setText(html);
		View root = pane.getUI().getRootView(pane);
		// The unbounded height lets the root view lay everything out at the given width before any
		// positions are read.
		root.setSize(width, Integer.MAX_VALUE);
		pane.setSize(width, (int) root.getPreferredSpan(View.Y_AXIS));

		Element body = findBody(document.getDefaultRootElement());
		List<String> parts = new ArrayList<String>();
		try {
			int room = left;
			int partStart = body.getStartOffset();
			int partTop = 0;
			for (int i = 0; i < body.getElementCount(); i++) {
				Element paragraph = body.getElement(i);
				// Measures the bottom of the paragraph's last character; max covers an empty
				// element, where end - 1 would fall before start.
				int bottom = (int) Math.ceil(pane.modelToView2D(Math.max(paragraph.getStartOffset(), paragraph.getEndOffset() - 1)).getMaxY());
				// A paragraph taller than the room stays in the part it begins, because a part is
				// closed only when it already holds content.
				if (bottom - partTop > room && paragraph.getStartOffset() > partStart) {
					parts.add(write(document, partStart, paragraph.getStartOffset()));
					partStart = paragraph.getStartOffset();
					partTop = (int) pane.modelToView2D(partStart).getY();
					room = limit;
				}
			}
			parts.add(write(document, partStart, body.getEndOffset()));
		} catch (BadLocationException | IOException e) {
			ErrorLog.log(e);
			return new String[] {html};
		}
		return parts.toArray(new String[parts.size()]);
	}

	private static Element findBody(Element root) {
		for (int i = 0; i < root.getElementCount(); i++) {
			Element child = root.getElement(i);
			if (child.getAttributes().getAttribute(javax.swing.text.StyleConstants.NameAttribute) == HTML.Tag.BODY) {
				return child;
			}
		}
		return root;
	}

	private static String write(DocModel document, int start, int end) throws IOException, BadLocationException {
		StringWriter out = new StringWriter();
		new HTMLWriter(out, document, start, end - start).write();
		return out.toString();
	}
}
