package com.vp.task.model;

/**
 * A task's name and due date (epoch milliseconds; null when the task has none).
 */
public class TWKTaskBasicInfo {
	private String name;
	/**
	 * Boxed, so a task without a due date holds null. Unbox only after a check.
	 */
	private Long dueDate;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getDueDate() {
		return dueDate;
	}

	public void setDueDate(Long dueDate) {
		this.dueDate = dueDate;
	}
}
