package app.ui;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

/**
 * The margins around a text block of a document, in pixels.
 */
public class ItemBorder {
	final int top;
	final int left;
	final int bottom;
	final int right;

	public ItemBorder(int top, int left, int bottom, int right) {
		this.top = top;
		this.left = left;
		this.bottom = bottom;
		this.right = right;
	}

	public Border createBorder() {
		// In the order BorderFactory takes them: top, left, bottom, right. Only space is kept;
		// nothing is drawn.
		return BorderFactory.createEmptyBorder(top, left, bottom, right);
	}
}
