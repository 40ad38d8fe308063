package app.ui;

import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Orders the diagrams of an EA project by package, the packages in the order the project lists
 * their first diagram; within a package by their position in the package, then as listed.
 */
public class DiagramComparator implements Comparator<EaDiagram> {
	private final Map<Integer, Integer> packageOrder = new HashMap<Integer, Integer>();
	/**
	 * Keyed by identity, so diagrams that are equal still keep their own list position.
	 */
	private final Map<EaDiagram, Integer> listOrder = new IdentityHashMap<EaDiagram, Integer>();

	public DiagramComparator(final EaDiagram[] diagrams) {
		for (int i = 0; i < diagrams.length; i++) {
			// Only the index of a package's first diagram is kept.
			packageOrder.putIfAbsent(diagrams[i].packageId, i);
			listOrder.put(diagrams[i], i);
		}
	}

	public int compare(final EaDiagram a, final EaDiagram b) {
		// Both diagrams must be among those given to the constructor; any other diagram has no
		// entry to compare.
		int c = Integer.compare(packageOrder.get(a.packageId), packageOrder.get(b.packageId));
		if (c == 0) {
			c = Integer.compare(a.position, b.position);
		}
		return c != 0 ? c : Integer.compare(listOrder.get(a), listOrder.get(b));
	}
}
