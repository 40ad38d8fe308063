package app.ui;

/**
 * An instance of a classifier (an instance specification); its values, tagged values among them,
 * are read as JSON through a ValueResolver.
 */
public class InstanceElement extends ModelElement {
	public InstanceElement(ViewElementSource source) {
		// Only the type differs from ModelElement; the source is passed on.
		super(source);
	}
}
