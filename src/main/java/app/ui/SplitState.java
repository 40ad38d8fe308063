package app.ui;

/**
 * Whether the divider of the use case list has been placed, so that its place is kept when the list closes.
 */
class SplitState {
	private boolean saved;

	void save() {
		saved = true;
	}

	boolean isSaved() {
		return saved;
	}

	/**
	 * Clears the mark, so the divider counts as not yet placed.
	 */
	void reset() {
		saved = false;
	}
}
