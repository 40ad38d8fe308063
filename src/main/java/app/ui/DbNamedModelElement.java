package app.ui;

/**
 * A database element whose label is its display name, else its qualified name.
 */
public interface DbNamedModelElement {

	String getDisplayName();

	QualifiedName getQualifiedName();
}
