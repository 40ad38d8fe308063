package app.ui;

import java.util.Arrays;
import java.util.LinkedHashSet;

/**
 * The names of the model types (stereotypes) a diagram lists, in order and each once.
 */
public class StereotypeNameSet extends LinkedHashSet<String> {
	public StereotypeNameSet(String[] names) {
		// A null array gives an empty set. A repeated name keeps the position where it first
		// appeared.
		if (names != null) {
			addAll(Arrays.asList(names));
		}
	}

}
