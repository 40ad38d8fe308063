package app.ui;

/**
 * An item of a laid-out view (a print layout's page container, pages and print items).
 */
public interface ViewItem {
}
