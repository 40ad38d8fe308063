/*
 * Wraps a non-editable, transparent editor pane, given the kit and document passed in, in a
 * border-layout panel. setHtml replaces its text, while the wrapping flag is stored for callers to
 * read and not acted on here.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

/**
 * A read-only pane that shows a piece of HTML, wrapped to its width or on one line.
 */
public class HtmlPane extends JPanel {
	private final JEditorPane editor = new JEditorPane();
	private boolean wrapping = true;

	public HtmlPane(HtmlDocument document, HtmlEditorKit kit) {
		super(new BorderLayout());
		editor.setEditorKit(kit);
		editor.setDocument(document);
		editor.setEditable(false);
		editor.setOpaque(false);
		// With display properties honoured, the editor uses the component's font and colours,
		// which lets setFont below take effect.
		editor.putClientProperty(JEditorPane.HONOR_DISPLAY_PROPERTIES, Boolean.TRUE);
		add(editor, BorderLayout.CENTER);
	}

	public void setWrapping(boolean wrapping) {
		this.wrapping = wrapping;
	}

	public boolean isWrapping() {
		return wrapping;
	}

	public JTextComponent getTextComponent() {
		return editor;
	}

	public void setHtml(String html) {
		editor.setText(html);
	}

	public void setFont(Font font) {
		super.setFont(font);
		// The panel's own constructor can call setFont before the editor field is assigned, hence
		// the null check.
		if (editor != null) {
			editor.setFont(font);
		}
	}
}
