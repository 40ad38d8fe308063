package app.ui;

/**
 * Set while a view rebuilds itself, so that its listeners leave the events of the rebuild alone.
 */
class BusyFlag {
	/**
	 * A plain field: set and read it on one thread, such as the event thread.
	 */
	private boolean set;

	void set(boolean value) {
		set = value;
	}

	boolean isSet() {
		return set;
	}
}
