package app.ui;

/**
 * A notification's content that is text.
 */
public class TextContent implements NotificationContent {
	private final String text;

	public TextContent(String text) {
		// The text is kept as given.
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
