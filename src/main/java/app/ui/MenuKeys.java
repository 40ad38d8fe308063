package app.ui;

/**
 * Builds the keys of nested menu items from their parents' keys.
 */
class MenuKeys {
	static String concat(String parentKey, String key) {
		// A top-level key stays as it is; for example, "edit" and "copy" give "edit.copy".
		return parentKey == null ? key : parentKey + "." + key;
	}
}
