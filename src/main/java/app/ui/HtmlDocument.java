package app.ui;

import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.StyleSheet;

/**
 * An HTML document for the program's text panes.
 */
public class HtmlDocument extends HTMLDocument {

	/**
	 * Uses HTMLDocument's own default style sheet.
	 */
	public HtmlDocument() {
	}

	/** A document whose HTML is read with the style sheet's rules. */
	public HtmlDocument(StyleSheet styles) {
		super(styles);
	}
}
