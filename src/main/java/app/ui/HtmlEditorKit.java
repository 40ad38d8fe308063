package app.ui;

import javax.swing.text.html.HTMLEditorKit;

/**
 * The HTML editor kit of the program's text panes.
 */
public class HtmlEditorKit extends HTMLEditorKit {
}
