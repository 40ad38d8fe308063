package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * A name-to-class table that the registries fill (ClassNameRegistrar, ComponentClassRegistry,
 * UndoRegistry, mpu, ...): each key names the class that serves it by its fully qualified name.
 * The class itself is loaded only when asked for; a name that no class holds gives null.
 */
public class ClassNameMap {
	/**
	 * Only names are stored, so registering never loads or initializes a class.
	 */
	private final Map<String, String> classNames = new HashMap<String, String>();

	/** Registers the class name for the key; a later registration of the key replaces it. */
	public void putClassName(String key, String className) {
		classNames.put(key, className);
	}

	/** The class name registered for the key, or null. */
	public String getClassName(String key) {
		return classNames.get(key);
	}

	/** The class registered for the key, or null when none is registered or no such class exists. */
	public Class<?> loadClass(String key) {
		String className = classNames.get(key);
		if (className == null) {
			return null;
		}
		try {
			// Loads and initializes the class on each call, through the caller's class loader.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class is logged and reported as null rather than thrown.
			ErrorLog.log("No class " + className + " for " + key);
			return null;
		}
	}

	public int size() {
		return classNames.size();
	}
}
