package app.ui;

/**
 * Decides whether a model element answers to a name, or to one of the aliases, it was made with.
 */
public abstract class MatcherBase {
	private final String name;
	private final String[] aliases;

	protected MatcherBase(String name, String[] aliases) {
		this.name = name;
		// A null alias list becomes empty, so getAliases never returns null.
		this.aliases = aliases == null ? new String[0] : aliases;
	}

	public String getName() {
		return name;
	}

	public String[] getAliases() {
		return aliases;
	}

	public abstract boolean matches(ModelElement element);
}
