package app.ui;

import java.awt.Component;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The components plug-ins register with the program, each under a key (its class name) and the
 * field it stands for; shown components are made visible on update, removed ones hidden.
 */
public class ComponentRegistry {
	private static final ComponentRegistry INSTANCE = new ComponentRegistry();
	/**
	 * LinkedHashMap keeps registration order for update and findKey.
	 */
	private final Map<String, Component> components = new LinkedHashMap<String, Component>();
	private final Map<String, String> fieldNames = new LinkedHashMap<String, String>();
	private final List<Component> pending = new ArrayList<Component>();

	public static ComponentRegistry getInstance() {
		return INSTANCE;
	}

	public synchronized void register(String className, String fieldName, Component c) {
		// Registering a key again replaces the component and field under it.
		components.put(className, c);
		fieldNames.put(className, fieldName);
	}

	public synchronized Component getComponent(String className) {
		return components.get(className);
	}

	/** The field the component under the key stands for, or null. */
	public synchronized String getFieldName(String className) {
		return fieldNames.get(className);
	}

	/** Adds a component to be shown (under its class name when it is not registered yet). */
	public synchronized void add(Component c) {
		if (findKey(c) == null) {
			// An unregistered component goes under its class name, replacing one already there.
			components.put(c.getClass().getName(), c);
		}
		// Added even if already pending, so one update may show it twice.
		pending.add(c);
	}

	/** Shows the components added since the last update and lays out every registered one. */
	public void update() {
		List<Component> shown;
		List<Component> all;
		// Copies are taken under the lock and the components touched outside it, so setVisible and
		// revalidate never run holding the registry's lock.
		synchronized (this) {
			shown = new ArrayList<Component>(pending);
			pending.clear();
			all = new ArrayList<Component>(components.values());
		}
		for (Component c : shown) {
			c.setVisible(true);
		}
		for (Component c : all) {
			c.revalidate();
			c.repaint();
		}
	}

	/** The key the component is registered under, or null. */
	public synchronized String findKey(Component c) {
		for (Map.Entry<String, Component> entry : components.entrySet()) {
			// Matched by identity, not equals.
			if (entry.getValue() == c) {
				return entry.getKey();
			}
		}
		return null;
	}

	/** Removes the component under the key and hides it. */
	public void remove(String className) {
		Component c;
		synchronized (this) {
			c = components.remove(className);
			fieldNames.remove(className);
			// Dropped from pending too, so a later update does not show it again; with nothing
			// under the key nothing is hidden.
			pending.remove(c);
		}
		if (c != null) {
			c.setVisible(false);
		}
	}
}
