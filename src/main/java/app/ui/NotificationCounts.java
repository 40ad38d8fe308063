package app.ui;

/**
 * The unread notices of one project (or one message) in the notification centre, by count type:
 * 1 replies to the user's topics, 2 new discussions and 3 updates on followed diagrams, 5 notices
 * that name the user.
 */
public class NotificationCounts {
	private final String name;
	private final int projectId;
	private final int messageId;
	private int type1Count;
	private int type2Count;
	private int type3Count;
	private int type5Count;

	public NotificationCounts(String name, int projectId, int messageId) {
		this.name = name;
		this.projectId = projectId;
		this.messageId = messageId;
	}

	public String getName() {
		return name;
	}

	public int getProjectId() {
		return projectId;
	}

	public int getMessageId() {
		return messageId;
	}

	public int getType1Count() {
		return type1Count;
	}

	public void setType1Count(int count) {
		type1Count = count;
	}

	public int getType2Count() {
		return type2Count;
	}

	public void setType2Count(int count) {
		type2Count = count;
	}

	public int getType3Count() {
		return type3Count;
	}

	public void setType3Count(int count) {
		type3Count = count;
	}

	public int getType5Count() {
		return type5Count;
	}

	public void setType5Count(int count) {
		type5Count = count;
	}

	/** Counts one more notice of the type (1, 2, 3 or 5). */
	public void add(int countType) {
		// Any other count type, 4 included, leaves every count unchanged.
		switch (countType) {
		case 1:
			type1Count++;
			break;
		case 2:
			type2Count++;
			break;
		case 3:
			type3Count++;
			break;
		case 5:
			type5Count++;
			break;
		}
	}

	/**
	 * Sums through the getters, so a subclass that overrides them, like
	 * NotificationSource.getTotals, is summed the same way.
	 */
	public int getTotal() {
		return getType1Count() + getType2Count() + getType3Count() + getType5Count();
	}
}
