package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one value resolver for each project while columns are collected.
 */
public class ProjectCache {
	private final Map<ModelContext2, ValueResolver> resolvers = new HashMap<ModelContext2, ValueResolver>();

	public ValueResolver getResolver(ModelContext2 project) {
		// One resolver a project for the life of this cache, made on first request; keys match as
		// ModelContext2 equality does.
		ValueResolver resolver = resolvers.get(project);
		if (resolver == null) {
			resolver = new ValueResolver();
			resolvers.put(project, resolver);
		}
		return resolver;
	}
}
