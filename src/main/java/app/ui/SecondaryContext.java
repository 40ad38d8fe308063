package app.ui;

/**
 * The second context a ThemeBinding holds beside the project (its primary context). No line of
 * the program reads a member of it; the binding only keeps it.
 */
public class SecondaryContext {
}
