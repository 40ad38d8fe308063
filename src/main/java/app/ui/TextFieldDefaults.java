package app.ui;

import java.util.stream.Stream;

import javax.swing.JTextField;
import javax.swing.UIDefaults;
import javax.swing.text.DefaultEditorKit;

public class TextFieldDefaults implements DefaultsContributor {

	/** The editing keys of single-line and multi-line text components alike, keystroke then action. */
	static final Object[] EDITING_KEYS = { "BACK_SPACE", DefaultEditorKit.deletePrevCharAction,
			"DELETE", DefaultEditorKit.deleteNextCharAction, "LEFT", DefaultEditorKit.backwardAction,
			"RIGHT", DefaultEditorKit.forwardAction, "shift LEFT", DefaultEditorKit.selectionBackwardAction,
			"shift RIGHT", DefaultEditorKit.selectionForwardAction, "HOME", DefaultEditorKit.beginLineAction,
			"END", DefaultEditorKit.endLineAction, "shift HOME", DefaultEditorKit.selectionBeginLineAction,
			"shift END", DefaultEditorKit.selectionEndLineAction, "ctrl A", DefaultEditorKit.selectAllAction,
			"ctrl C", DefaultEditorKit.copyAction, "ctrl X", DefaultEditorKit.cutAction,
			"ctrl V", DefaultEditorKit.pasteAction };

	/** An input map of the editing keys and the given keystroke and action pairs. */
	static Object editingKeys(Object... keys) {
		// The shared keys come first and the given pairs after them. A later pair for the same
		// keystroke replaces an earlier one. The map is built on first use.
		return new UIDefaults.LazyInputMap(Stream.concat(Stream.of(EDITING_KEYS), Stream.of(keys)).toArray());
	}

	public void configure(ThemeContext themeContext, UIDefaults defaults) {
		defaults.put("TextField.font", themeContext.getPrimaryFont());
		// Formatted text fields get only the font here, not the input map.
		defaults.put("FormattedTextField.font", themeContext.getPrimaryFont());
		// Enter fires the field's action listeners.
		defaults.put("TextField.focusInputMap", editingKeys("ENTER", JTextField.notifyAction));
	}

}
