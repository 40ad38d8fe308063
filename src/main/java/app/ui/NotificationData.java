package app.ui;

/**
 * The data of a notification: its content (text, for a notification's detail).
 */
public class NotificationData implements ContentHolder {
	private final NotificationContent content;

	public NotificationData(NotificationContent content) {
		this.content = content;
	}

	/**
	 * Returns the content passed to the constructor.
	 */
	public NotificationContent getContent() {
		return content;
	}
}
