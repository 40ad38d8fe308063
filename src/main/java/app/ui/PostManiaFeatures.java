package app.ui;

import java.util.Arrays;
import java.util.List;

/** The discussion features the team server says it offers (its CheckFeature answer). */
public class PostManiaFeatures {
	/** The feature name of sharing several diagrams in one invitation. */
	public static final String BULK_SHARE = "BulkShare";
	/**
	 * The features are never null, so the checks need no null test.
	 */
	private final List<String> features;

	public PostManiaFeatures(String[] features) {
		// A null answer gives no features, so isBulkShare answers false instead of failing.
		this.features = features == null ? java.util.Collections.<String>emptyList() : Arrays.asList(features);
	}

	public boolean isBulkShare() {
		return features.contains(BULK_SHARE);
	}
}
