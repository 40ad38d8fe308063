package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * What a foreign key column refers to: one end for each relationship it takes part in.
 */
public class ColumnReference {
	private final List<ReferenceEnd> ends = new ArrayList<ReferenceEnd>();

	public void addEnd(ReferenceEnd end) {
		// Ends keep the order they were added in; duplicates are kept.
		ends.add(end);
	}

	public ReferenceEnd[] getEnds() {
		// A new array each call; changing it leaves the ends as they are.
		return ends.toArray(new ReferenceEnd[ends.size()]);
	}
}
