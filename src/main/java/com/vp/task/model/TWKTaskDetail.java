package com.vp.task.model;

/**
 * A task of the team server's task service: its id, basic info and how many days before the due
 * date its reminder fires (0: none).
 */
public class TWKTaskDetail {
	private final String id;
	/**
	 * Created with the task and never replaced. Callers change it through the returned object.
	 */
	private final TWKTaskBasicInfo basicInfo = new TWKTaskBasicInfo();
	private int remindBefore;

	public TWKTaskDetail(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public TWKTaskBasicInfo getBasicInfo() {
		return basicInfo;
	}

	public int getRemindBefore() {
		return remindBefore;
	}

	public void setRemindBefore(int remindBefore) {
		this.remindBefore = remindBefore;
	}

	/**
	 * Returns the task name, which is null until set.
	 */
	public String toString() {
		return basicInfo.getName();
	}
}
