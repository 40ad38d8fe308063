package app.ui;

import javax.swing.text.html.StyleSheet;

/**
 * The document of a text block: HTML read with the rules of the layout's style sheet (the
 * context). A linked document keeps rules of its own (say from a style tag of its HTML) in a sheet
 * of its own that takes the context's rules, so that they don't reach the other blocks.
 */
public class DocModel extends HtmlDocument {

	public DocModel(StyleSheet context, boolean linked) {
		super(linked ? linkedSheet(context) : context);
	}

	private static StyleSheet linkedSheet(StyleSheet context) {
		StyleSheet sheet = new StyleSheet();
		// The context's rules are linked, not copied, so later changes to the context apply here
		// too. Rules added to this sheet stay in it.
		sheet.addStyleSheet(context);
		return sheet;
	}
}
