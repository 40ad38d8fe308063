package app.ui;

import javax.swing.text.html.HTMLDocument;

/**
 * An HTML document for the program's text panes.
 */
public class HtmlDocument extends HTMLDocument {
}
