package app.ui;

/**
 * The content of a notification (NotificationData); TextContent is its text.
 */
public interface NotificationContent extends Content {
}
