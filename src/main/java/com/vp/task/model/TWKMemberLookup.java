package com.vp.task.model;

/**
 * A member of the team server project, as the task service lists it.
 */
public class TWKMemberLookup {
	/**
	 * A String id, unlike the int id of the task pool lookup.
	 */
	private final String id;
	private final String name;

	public TWKMemberLookup(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
