package app.ui;

/**
 * A code template.
 */
public interface Template {
}
