package app.ui;

/**
 * Replaces the names in an SQL expression that a subclass matches: quoted names (in the
 * database's quotes, a doubled closing quote inside), plain names and "*". String literals in
 * single quotes are left as they are.
 */
abstract class PlaceholderReplacer
{
	protected abstract boolean matches( String expression);

	protected abstract String replacement( String mask);

	public String replace( String expression, ViewOptions options)
	{
		if (expression == null) {
			return null;
		}
		StringBuilder out = new StringBuilder();
		int i = 0;
		int n = expression.length();
		while (i < n)
		{
			char c = expression.charAt( i);
			int end;
			// A single-quoted literal is copied whole and is never matched, so 'a*b' stays as it
			// is.
			if (c == '\'') {
				end = closing( expression, i, '\'');
				out.append( expression, i, end);
				i = end;
				continue;
			}
			// The token handed to matches keeps its quotes.
			if (c == options.openQuote) {
				end = closing( expression, i, options.closeQuote);
			} else if (Character.isJavaIdentifierStart( c)) {
				end = i + 1;
				// Java identifier rules apply, so _ and $ count and digits may follow the first
				// character.
				while (end < n && Character.isJavaIdentifierPart( expression.charAt( end))) {
					++end;
				}
			} else if (c == '*') {
				end = i + 1;
			} else {
				out.append( c);
				++i;
				continue;
			}
			String token = expression.substring( i, end);
			out.append( matches( token) ? replacement( token) : token);
			i = end;
		}
		return out.toString();
	}

	/** The index after the closing quote of the quoted text at start; a doubled quote stays inside. */
	private static int closing( String text, int start, char quote)
	{
		int i = start + 1;
		while (i < text.length())
		{
			if (text.charAt( i) == quote) {
				if (i + 1 < text.length() && text.charAt( i + 1) == quote) {
					i += 2;
					continue;
				}
				return i + 1;
			}
			++i;
		}
		// An unclosed quote runs to the end of the text.
		return text.length();
	}
}
