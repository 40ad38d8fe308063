package app.ui;

import java.util.IdentityHashMap;
import java.util.Map;

import javax.swing.text.html.StyleSheet;

/**
 * What the factories of one document layout share: the style sheet its HTML blocks are read with
 * (the context), the named styles, and each HTML block's editor, kept so that building the block
 * again reuses it.
 */
public class ComponentCache {
	private final StyleSheet context;
	private final StyleProvider styleProvider;
	/**
	 * Keyed by identity, so two equal items built apart get their own editors.
	 */
	private final Map<TextItem, HtmlEditor> editors = new IdentityHashMap<TextItem, HtmlEditor>();

	public ComponentCache(StyleSheet context, StyleProvider styleProvider) {
		this.context = context;
		this.styleProvider = styleProvider;
	}

	public StyleSheet getContext() {
		return context;
	}

	public StyleProvider getStyleProvider() {
		return styleProvider;
	}

	public HtmlEditor getEditor(TextItem item) {
		// Null for an item whose editor was not put yet.
		return editors.get(item);
	}

	public void putEditor(TextItem item, HtmlEditor editor) {
		editors.put(item, editor);
	}
}
