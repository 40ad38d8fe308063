package app.ui;

import java.util.Locale;

/**
 * Writes the predicate of a filter condition after its column: the condition's text as given when
 * it starts with an operator or predicate keyword, else "= text".
 */
public class IdentifierQuoter {
	/**
	 * Each keyword carries a trailing space or parenthesis, so a value like "INDIA" is not taken
	 * for IN and becomes "= INDIA".
	 */
	private static final String[] KEYWORDS = { "LIKE ", "NOT ", "IN ", "IN(", "IS ", "BETWEEN " };
	private final ViewSqlGenerator generator;
	private final String column;

	public IdentifierQuoter(ViewSqlGenerator generator, String column) {
		this.generator = generator;
		this.column = column;
	}

	public String formatPredicate(String operator, ViewOptions options) {
		String text = operator.trim();
		// Text starting with an operator is kept: "> 5" stays "> 5".
		if (text.startsWith("=") || text.startsWith("<") || text.startsWith(">") || text.startsWith("!=")) {
			return text;
		}
		// Locale.ROOT keeps the upper-casing independent of the user's locale.
		String upper = text.toUpperCase(Locale.ROOT);
		for (String keyword : KEYWORDS) {
			if (upper.startsWith(keyword)) {
				return text;
			}
		}
		// Plain text is compared for equality: "'x'" gives "= 'x'".
		return "= " + text;
	}
}
