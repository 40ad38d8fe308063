package app.ui;

/**
 * Content held by a ContentHolder (TextContent is text).
 */
public interface Content {
}
