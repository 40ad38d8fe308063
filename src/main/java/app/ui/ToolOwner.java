package app.ui;

/**
 * What a DisplayTool works for.
 */
public interface ToolOwner {
}
