package app.ui;

import com.vp.postmania.model.TWKContentMark;

/** A topic as the discussion panel lists it (from a TWKTopicSummary): name = subject, priority = action type, type = composite (linked diagram) id, aliases = selected model ids, label = preview text, link = poster name, height = poster id, width = topic id, tags = the other notified members. */
public class ContentInfo {
	private String name;
	/**
	 * Integer rather than int, so null can mean no action type was given.
	 */
	private Integer priority;
	private String type;
	/**
	 * The arrays are stored and returned as given, not copied, so the caller's later changes show
	 * through.
	 */
	private String[] aliases;
	private String label;
	/**
	 * Times are long values, and an unset time reads as 0.
	 */
	private long createdAt;
	private long updatedAt;
	private String link;
	/**
	 * Per the mapping above, height and width hold ids, not sizes.
	 */
	private int height;
	private int width;
	private TWKContentMark[] marks;
	private String[] tags;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getPriority() {
		return priority;
	}

	public void setPriority(Integer priority) {
		this.priority = priority;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String[] getAliases() {
		return aliases;
	}

	public void setAliases(String[] aliases) {
		this.aliases = aliases;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public long getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(long createdAt) {
		this.createdAt = createdAt;
	}

	public long getUpdatedAt() {
		return updatedAt;
	}

	public void setUpdatedAt(long updatedAt) {
		this.updatedAt = updatedAt;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public TWKContentMark[] getMarks() {
		return marks;
	}

	public void setMarks(TWKContentMark[] marks) {
		this.marks = marks;
	}

	public String[] getTags() {
		return tags;
	}

	public void setTags(String[] tags) {
		this.tags = tags;
	}
}
