package app.ui;

/**
 * A business rule.
 */
public class Rule extends ModelElement {
	/**
	 * Adds nothing to ModelElement; only its type marks a rule.
	 */
	public Rule(ViewElementSource source) {
		super(source);
	}
}
