package app.ui;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The names of the styles a project defines, for looking up whether a name is one of them.
 */
public class StyleNameSet {
	private final Set<String> names;

	public StyleNameSet(String[] names) {
		// names must not be null. Lookups are exact and case-sensitive.
		this.names = new HashSet<String>(Arrays.asList(names));
	}

	public boolean contains(String name) {
		return names.contains(name);
	}
}
