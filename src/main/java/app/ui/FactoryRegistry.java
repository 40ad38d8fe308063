package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The component factory for each kind of document item: a new factory for the item, working for
 * the owner's layout with its cache.
 */
public class FactoryRegistry {
	/**
	 * Created when the class loads; registrations are fixed once it is constructed.
	 */
	private static final FactoryRegistry INSTANCE = new FactoryRegistry();
	private final Map<Class<?>, Supplier<ComponentFactory>> factories = new LinkedHashMap<Class<?>, Supplier<ComponentFactory>>();

	private FactoryRegistry() {
		// A constructor reference, so every lookup gets a new factory.
		factories.put(TextItem.class, TextComponentFactory::new);
	}

	public static FactoryRegistry getInstance() {
		return INSTANCE;
	}

	public ComponentFactory getFactory(Object owner, Object item, ComponentCache cache) {
		// Exact class lookup with no superclass fallback: a subclass of TextItem finds no factory.
		Supplier<ComponentFactory> supplier = factories.get(item.getClass());
		if (supplier == null) {
			throw new IllegalArgumentException("No component factory for " + item.getClass().getName());
		}
		ComponentFactory factory = supplier.get();
		// Initialised before it is returned, so callers never get an uninitialised factory.
		factory.init(owner, item, cache);
		return factory;
	}
}
