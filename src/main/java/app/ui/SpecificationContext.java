package app.ui;

/**
 * Where a specification dialog is opened from; callers that have none pass null.
 */
public class SpecificationContext {
}
