package app.ui;

import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.ImageView;
import javax.swing.text.html.StyleSheet;

/**
 * Makes the views of a text block's HTML. Images load at once, so that a block is measured at its
 * full height when it is laid out.
 */
public class ViewFactory extends HTMLEditorKit.HTMLFactory {
	/** The views read their rules from their document's sheet, which takes the context's. */
	public ViewFactory(StyleSheet context) {
	}

	@Override
	public View create(Element element) {
		// The superclass picks the view for the element's tag.
		View view = super.create(element);
		// An ImageView loads asynchronously by default and reports a placeholder size until its
		// image arrives. Loading at once blocks layout until the image is read.
		if (view instanceof ImageView) {
			((ImageView) view).setLoadsSynchronously(true);
		}
		return view;
	}
}
