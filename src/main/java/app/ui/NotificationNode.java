package app.ui;

/**
 * A notification as content of a view: it holds the notification's data (NotificationData).
 */
public class NotificationNode implements ContentModel {
	private final Object data;

	/**
	 * Any object is accepted, not only NotificationData.
	 */
	public NotificationNode(Object data) {
		this.data = data;
	}

	public Object getData() {
		return data;
	}
}
