package app.ui;

/**
 * Sync actions that can be done on diagram elements
 */
enum SyncAction {

	NONE, RECREATE, DELETE;

	/**
	 * values() already returns a new array, so the clone is a second copy.
	 */
	public static SyncAction[] valuesCopy() {
		return (SyncAction[])values().clone();
	}
	
	public static SyncAction fromName(String name) {
		// Throws IllegalArgumentException for an unknown name and NullPointerException for null.
		return Enum.valueOf(SyncAction.class, name);
	}

}
