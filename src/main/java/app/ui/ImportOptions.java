package app.ui;

/**
 * The settings an import is started with; the EA import is run with none.
 */
public class ImportOptions {
}
