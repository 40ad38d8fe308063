package app.ui;

import javax.swing.text.Element;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.StyleSheet;

/**
 * An HTML document that finds its body element.
 */
public class ExtendedHtmlDocument extends HTMLDocument {

	public ExtendedHtmlDocument(StyleSheet styles) {
		super(styles);
	}

	/** The body element, or the root when the document has none. */
	public Element getBodyElement() {
		Element root = getDefaultRootElement();
		// Only the root's direct children are searched; a body nested deeper is not found and the
		// root is returned.
		for (int i = 0; i < root.getElementCount(); i++) {
			Element e = root.getElement(i);
			// Names are compared with the tag's string form.
			if (HTML.Tag.BODY.toString().equals(e.getName())) {
				return e;
			}
		}
		return root;
	}
}
