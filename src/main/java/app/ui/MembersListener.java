package app.ui;

/** Told when the discussion service's members (names and pictures) have been loaded or changed. */
public interface MembersListener {
	/**
	 * Called both after the first load and after later changes.
	 */
	void onMembersLoaded();
}
