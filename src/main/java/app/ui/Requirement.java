/*
 * A model element of the requirement kind, built from its view element source.
 */
package app.ui;

/**
 * A requirement.
 */
public class Requirement extends ModelElement {
	public Requirement(ViewElementSource source) {
		super(source);
	}
}
