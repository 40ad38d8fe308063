package com.vp.task.model;

/**
 * A task pool of the team server project, as the task service lists it.
 */
public class TWKMilestoneLookup {
	private final int id;
	private final String name;
	private final String description;

	public TWKMilestoneLookup(int id, String name, String description) {
		this.id = id;
		this.name = name;
		this.description = description;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Returns only the name, so list views show it. A null name returns null.
	 */
	public String toString() {
		return name;
	}
}
