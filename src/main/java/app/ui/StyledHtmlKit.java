/*
 * Applies one fixed set of character attributes over a text block's whole document. The font,
 * foreground and background are each applied only when given, and underline only when true.
 */
package app.ui;

import java.awt.Color;
import java.awt.Font;

import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * The editor kit of a text block that has a named style: applyStyle gives the whole text the
 * style's font, colours and underline.
 */
public class StyledHtmlKit extends HtmlKit {
	private final Font font;
	private final Color foreground;
	private final Color background;
	private final boolean underline;

	public StyledHtmlKit(Font font, Color foreground, Color background, boolean underline) {
		this.font = font;
		this.foreground = foreground;
		this.background = background;
		this.underline = underline;
	}

	@Override
	public void applyStyle(Element root) {
		SimpleAttributeSet attributes = new SimpleAttributeSet();
		// A null font leaves the family, size, bold and italic as the document already has them.
		if (font != null) {
			StyleConstants.setFontFamily(attributes, font.getFamily());
			StyleConstants.setFontSize(attributes, font.getSize());
			StyleConstants.setBold(attributes, font.isBold());
			StyleConstants.setItalic(attributes, font.isItalic());
		}
		if (foreground != null) {
			StyleConstants.setForeground(attributes, foreground);
		}
		if (background != null) {
			StyleConstants.setBackground(attributes, background);
		}
		if (underline) {
			StyleConstants.setUnderline(attributes, true);
		}
		// The false flag merges into the existing attributes instead of replacing them, so parts
		// left unset keep each run's own formatting. The cast needs a StyledDocument.
		Document document = root.getDocument();
		((StyledDocument) document).setCharacterAttributes(0, document.getLength(), attributes, false);
	}
}
