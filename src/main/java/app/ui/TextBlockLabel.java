/*
 * Renders a text block as a wrapped label whose preferred width is the item's own text width when
 * positive, else the block width, with the height the wrapping base class computes for that width.
 * Underline and hyperlink flags are applied in setFont, so any font set later keeps the underline.
 * A hyperlink with a target opens in the desktop browser when clicked, and a fill colour is
 * painted over the opaque background before the text.
 */
package app.ui;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.font.TextAttribute;
import java.awt.image.BufferedImage;
import java.net.URI;
import java.util.Collections;

import javax.swing.UIManager;

/**
 * A plain-text block of a document: its text wrapped at the block's width (or the item's own text
 * width), on a fill colour, underlined, or a hyperlink that opens its target when clicked.
 */
class TextBlockLabel extends WrappedTextLabel {
	/**
	 * The block's width, used whenever textWidth is not positive.
	 */
	private final double width;
	private short textWidth;
	private Color fillColor;
	private boolean underline;
	private boolean hyperlink;
	private String linkTarget;

	TextBlockLabel(TextComponentFactory factory, double width, TextItem item, TextComponentFactory owner,
			StyleProvider styleProvider) {
		this.width = width;
		setForeground(UIManager.getColor("Label.foreground"));
		addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Clicks do nothing unless the hyperlink flag and a target are both set and the
				// platform supports Desktop; a malformed URI or failed browse is logged, not
				// thrown.
				if (hyperlink && linkTarget != null && Desktop.isDesktopSupported()) {
					try {
						Desktop.getDesktop().browse(new URI(linkTarget));
					} catch (Exception ex) {
						ErrorLog.log(ex);
					}
				}
			}
		});
	}

	public void setLabelText(String text) {
		setText(text);
	}

	public void setTextWidth(short textWidth) {
		this.textWidth = textWidth;
	}

	public void setFillColor(Color fillColor) {
		this.fillColor = fillColor;
	}

	public void setUnderline(boolean underline) {
		this.underline = underline;
		// Re-setting the current font runs the override below, so the underline applies at once.
		setFont(getFont());
	}

	public void setHyperlink(boolean hyperlink) {
		this.hyperlink = hyperlink;
		setCursor(hyperlink ? Cursor.getPredefinedCursor(Cursor.HAND_CURSOR) : Cursor.getDefaultCursor());
		setFont(getFont());
	}

	public void setLinkTarget(String linkTarget) {
		this.linkTarget = linkTarget;
		setToolTipText(linkTarget);
	}

	@Override
	public void setFont(Font font) {
		// With either flag on, every font passed here, including one set later by the look and
		// feel, gets UNDERLINE_ON added.
		if (font != null && (underline || hyperlink)) {
			font = font.deriveFont(Collections.singletonMap(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON));
		}
		super.setFont(font);
	}

	/** Measured offscreen until the label is shown. */
	@Override
	public Graphics getGraphics() {
		Graphics g = super.getGraphics();
		// Before the label is displayable there is no graphics, so a 1x1 image's graphics lets the
		// text be measured for the preferred size.
		return g != null ? g : new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
	}

	@Override
	public Dimension getPreferredSize() {
		// With textWidth 0 and width 300.7 the width is 300; with textWidth 200 it is 200 whatever
		// the block width.
		int w = textWidth > 0 ? textWidth : (int) width;
		return new Dimension(w, preferredHeight(w));
	}

	@Override
	protected void paintComponent(Graphics g) {
		if (isOpaque()) {
			g.setColor(getBackground());
			g.fillRect(0, 0, getWidth(), getHeight());
		}
		// Painted after the background so it covers it; the text is then drawn on top by the base
		// class.
		if (fillColor != null) {
			g.setColor(fillColor);
			g.fillRect(0, 0, getWidth(), getHeight());
		}
		super.paintComponent(g);
	}
}
