package app.ui;

/**
 * A requirement.
 */
public class Requirement extends MetaModelElement {
	public Requirement(ViewElementSource source) {
		super(source);
	}
}
