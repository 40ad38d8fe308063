package app.ui;

/**
 * What happened to a model element since the source was last written from it.
 */
public enum AccessLevel {
    ADDED, CHANGED, DELETED, UNCHANGED
}
