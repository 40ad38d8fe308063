package app.ui;

/** A message the team server pushed to the user: subject and description. */
public class PushNotice {
	private final String subject;
	private final String description;

	/**
	 * Subject and description are fixed when the notice is made.
	 */
	public PushNotice(String subject, String description) {
		this.subject = subject;
		this.description = description;
	}

	public String getSubject() {
		return subject;
	}

	public String getDescription() {
		return description;
	}
}
