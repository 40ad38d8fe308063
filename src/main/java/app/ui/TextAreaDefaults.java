/*
 * Gives text areas the theme's primary font and a multi-line key map, which text and editor panes
 * share.
 */
package app.ui;

import javax.swing.UIDefaults;
import javax.swing.text.DefaultEditorKit;

public class TextAreaDefaults implements DefaultsContributor {

	/** The editing keys of the multi-line text components: text areas, text and editor panes. */
	static final Object MULTI_LINE_KEYS = TextFieldDefaults.editingKeys("ENTER", DefaultEditorKit.insertBreakAction,
			"TAB", DefaultEditorKit.insertTabAction, "UP", DefaultEditorKit.upAction, "DOWN", DefaultEditorKit.downAction,
			"shift UP", DefaultEditorKit.selectionUpAction, "shift DOWN", DefaultEditorKit.selectionDownAction,
			"PAGE_UP", DefaultEditorKit.pageUpAction, "PAGE_DOWN", DefaultEditorKit.pageDownAction,
			"ctrl HOME", DefaultEditorKit.beginAction, "ctrl END", DefaultEditorKit.endAction);

	/**
	 * The map extends the shared editing keys of TextFieldDefaults: Enter inserts a line break
	 * instead of firing an action, Tab inserts a tab, and the arrow, page and ctrl Home/End keys
	 * move through lines.
	 */
	public void configure(ThemeContext themeContext, UIDefaults defaults) {
		defaults.put("TextArea.font", themeContext.getPrimaryFont());
		defaults.put("TextArea.focusInputMap", MULTI_LINE_KEYS);
	}

}
