package com.vp.task.model;

/**
 * A file attached to a task's log entry: its id on the server, its name and its type (1: an
 * image, 0: any other file).
 */
public class TWKTaskAttachment {
	private final int id;
	private final String name;
	/**
	 * The constructor accepts any int. Nothing limits it to 0 or 1.
	 */
	private final int type;

	public TWKTaskAttachment(int id, String name, int type) {
		this.id = id;
		this.name = name;
		this.type = type;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}
}
