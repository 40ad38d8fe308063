package app.ui;

import javax.swing.JEditorPane;
import javax.swing.text.Document;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

/**
 * Parses HTML into an ExtendedHtmlDocument through an editor pane; it runs on the event thread,
 * or on the caller's thread where that is safe.
 */
public class HtmlParseTask implements Runnable {

	private final String html;
	private Pane editorPane;

	private HtmlParseTask(String html) {
		this.html = html;
	}

	public static HtmlParseTask create(String html) {
		return new HtmlParseTask(html);
	}

	public void run() {
		Pane pane = new Pane();
		pane.setEditorKit(new Kit());
		pane.setText(html);
		// Set only once parsing finishes; null until run() completes.
		editorPane = pane;
	}

	/** The pane that parsed the HTML, once run. */
	public Pane getEditorPane() {
		return editorPane;
	}

	/** An editor pane showing an ExtendedHtmlDocument. */
	public static class Pane extends JEditorPane {
		public ExtendedHtmlDocument getHtmlDocument() {
			// The cast holds for panes made by run(), which installs Kit.
			return (ExtendedHtmlDocument) getDocument();
		}
	}

	private static class Kit extends HTMLEditorKit {
		public Document createDefaultDocument() {
			StyleSheet styles = new StyleSheet();
			// A copy of the kit's rules, so changes to this document's styles leave the shared
			// sheet alone.
			styles.addStyleSheet(getStyleSheet());
			ExtendedHtmlDocument doc = new ExtendedHtmlDocument(styles);
			doc.setParser(getParser());
			// A priority of -1 loads synchronously, so the document is complete when setText
			// returns.
			doc.setAsynchronousLoadPriority(-1);
			return doc;
		}
	}
}
