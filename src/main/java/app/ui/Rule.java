package app.ui;

/**
 * A business rule.
 */
public class Rule extends MetaModelElement {
	public Rule(ViewElementSource source) {
		super(source);
	}
}
