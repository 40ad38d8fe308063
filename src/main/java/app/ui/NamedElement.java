package app.ui;

/**
 * An element known by a name, such as a table or a column.
 */
public interface NamedElement {
	String getName();

	/** The other names the element is known by: a model element's "alias" property, if set. */
	default String[] getAliases() {
		String alias = this instanceof ModelElement ? ((ModelElement) this).getModelPropertyAsString("alias") : null;
		// An unset or empty alias gives an empty array. Elements that are not model elements have
		// no aliases unless they override this.
		return alias == null || alias.isEmpty() ? new String[0] : new String[] { alias };
	}
}
