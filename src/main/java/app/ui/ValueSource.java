package app.ui;

/**
 * The values of a tagged value kept outside it (say by a stereotype being edited), by key.
 */
public interface ValueSource {
	Object getValue(String key);

	Object getText(String key, boolean resolved);

	/**
	 * These two take the model context to look the key up in; getValue and getText do not.
	 */
	boolean hasValue(String key, ModelContext2 context);

	Object resolveValue(String key, ModelContext2 context);
}
