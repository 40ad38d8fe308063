package app.ui;

/**
 * Matches named elements by primary name or by any shared alias.
 */
public class NameMatcher extends MatcherBase {
	
	public NameMatcher(String name, String[] aliases) {
		super(name, aliases);
	}

	private String label;
	
	public void setLabel(String value) {
		label = value;
	}
	
	public String getLabel() {
		return label;
	}

	//-----------------------------------------------------------------
	// Element matching logic
	//-----------------------------------------------------------------

	@Override
	public boolean matches(ModelElement element) {
		if (element instanceof NamedElement) {
			NamedElement named = (NamedElement)element;
			// check if name is matched
			if (getName().equals(named.getName()))
				return true;
			// check each alias of this filter
			String[] mine = getAliases();
			for (String alias : mine) {
				// check each alias of the element
				String[] targets = named.getAliases();
				for (String target : targets) {
					if (alias.equals(target))
						return true;
				}
			}
			// element does not match name or aliases
			return false;
		}
		else {
			// other element types never match
			return false;
		}
	}

}
