package app.ui;

/**
 * The context a diagram element is copied from (the source of a copy or a duplicate).
 */
public class ModelContext {
	/** The element of the context: the one the stereotype menus add stereotypes to. */
	MetaModelElement element;
}
