package app.ui;

/**
 * The comparison a diagram element's changes are collected for (see NodeObject.collectChanges).
 */
public class DiffContext {
}
