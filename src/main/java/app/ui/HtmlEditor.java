package app.ui;

import javax.swing.text.Element;
import javax.swing.text.JTextComponent;

/**
 * The HTML pane of a text block, with the kit it reads with and the width its content wraps at.
 */
public class HtmlEditor extends HtmlPane {
	private final HtmlKit kit;
	private int contentWidth;

	public HtmlEditor(DocModel document, HtmlKit kit) {
		super(document, kit);
		this.kit = kit;
	}

	public HtmlKit getKit() {
		return kit;
	}

	/** Makes the views with the factory from now on, those of the current content included. */
	public void setViewFactory(ViewFactory factory) {
		kit.setViewFactory(factory);
		// updateUI rebuilds the views, so the new factory applies to content already shown.
		getTextComponent().updateUI();
	}

	public void setEditingEnabled(boolean enabled) {
		getTextComponent().setEditable(enabled);
	}

	/** Replaces the content; with layout set, lays it out at once. */
	public void setContent(String html, boolean layout) {
		// Without layout the text keeps its old size until updateLayout() runs.
		setHtml(html);
		if (layout) {
			updateLayout();
		}
	}

	public String getContent() {
		return getTextComponent().getText();
	}

	/**
	 * Used by the next updateLayout(); zero until set.
	 */
	public void setContentWidth(int width) {
		this.contentWidth = width;
	}

	/** Sizes the text to its content width and the height its content takes at it. */
	public void updateLayout() {
		JTextComponent text = getTextComponent();
		// The computed height is truncated to whole pixels.
		text.setSize(contentWidth, (int) SizeCalculator.computeHeight(this, contentWidth));
	}

	public Element getModelRoot() {
		return getTextComponent().getDocument().getDefaultRootElement();
	}
}
