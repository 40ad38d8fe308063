package app.ui;

import com.vp.postmania.model.TWKNotification;

/** Whose notices the notification centre shows, and their unread counts. */
public class NotificationSource {
	private final String name;
	private final NotificationCounts[] counts;

	/**
	 * With no counts, the totals are all 0.
	 */
	public NotificationSource(String name, NotificationCounts... counts) {
		this.name = name;
		this.counts = counts;
	}

	/** The source of a user's notices: a record a topic (named by its subject), counting its notices by count type. */
	public static NotificationSource of(String name, TWKNotification[] notices) {
		// Insertion order keeps the records in the order their topics first appear.
		java.util.Map<Integer, NotificationCounts> topics = new java.util.LinkedHashMap<Integer, NotificationCounts>();
		if (notices != null) {
			for (TWKNotification notice : notices) {
				NotificationCounts counts = topics.get(Integer.valueOf(notice.getTopicId()));
				if (counts == null) {
					// The first notice of a topic supplies the record's name. The topic id is held
					// as the message id, and the project id is 0.
					counts = new NotificationCounts(notice.getSubject(), 0, notice.getTopicId());
					topics.put(Integer.valueOf(notice.getTopicId()), counts);
				}
				counts.add(notice.getCountType());
			}
		}
		return new NotificationSource(name, topics.values().toArray(new NotificationCounts[0]));
	}

	/** All records' counts summed under the source's name, as they stand when read. */
	public NotificationCounts getTotals() {
		// The getters are overridden, so values stored through this object's setters are never
		// returned by them.
		return new NotificationCounts(name, 0, 0) {
			@Override
			public int getType1Count() {
				int sum = 0;
				for (NotificationCounts c : counts) {
					sum += c.getType1Count();
				}
				return sum;
			}

			@Override
			public int getType2Count() {
				int sum = 0;
				for (NotificationCounts c : counts) {
					sum += c.getType2Count();
				}
				return sum;
			}

			@Override
			public int getType3Count() {
				int sum = 0;
				for (NotificationCounts c : counts) {
					sum += c.getType3Count();
				}
				return sum;
			}

			@Override
			public int getType5Count() {
				int sum = 0;
				for (NotificationCounts c : counts) {
					sum += c.getType5Count();
				}
				return sum;
			}
		};
	}

	public String getName() {
		return name;
	}

	public NotificationCounts[] getCounts() {
		return counts;
	}
}
