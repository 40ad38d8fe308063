package app.ui;

/**
 * A filter over model elements, made from a matcher, the text the user gave (its name) and the
 * kind of element it compares.
 */
public abstract class FilterBase {
	private final MatcherBase matcher;
	private final String original;
	private final ElementKind kind;

	/**
	 * The name is the user's text exactly as given.
	 */
	protected FilterBase(MatcherBase matcher, String original, ElementKind kind) {
		this.matcher = matcher;
		this.original = original;
		this.kind = kind;
	}

	/** The text the filter was made from. */
	public String getName() {
		return original;
	}

	public abstract boolean matches(ModelElement element);
}
