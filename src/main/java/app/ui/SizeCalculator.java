package app.ui;

import javax.swing.text.JTextComponent;
import javax.swing.text.View;

/**
 * Measures the text of an editor.
 */
public class SizeCalculator {

	private SizeCalculator() {
	}

	/** The height the editor's text takes when it wraps at the width. */
	public static double computeHeight(HtmlEditor editor, double width) {
		JTextComponent text = editor.getTextComponent();
		View root = text.getUI().getRootView(text);
		// A fixed width with an unbounded height makes the root view wrap its lines, so the Y span
		// is the wrapped height.
		root.setSize((float) width, Integer.MAX_VALUE);
		return root.getPreferredSpan(View.Y_AXIS);
	}
}
