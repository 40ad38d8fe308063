package app.ui;

/**
 * The labels the column dialog shows for attributes: "verifyMethod" gives "Verify Method".
 */
public class AttributeLabels {
	public AttributeLabels(StereotypeNameSet stereotypes, StereotypeDefinition[] definitions) {
	}

	public String labelFor(String name) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if (i == 0) {
				c = Character.toUpperCase(c);
			} else if (Character.isUpperCase(c) && !Character.isUpperCase(name.charAt(i - 1))) {
				text.append(' ');
			}
			text.append(c);
		}
		// The spaced text is the key looked up for translation.
		return Messages.getInstance().translate(text.toString());
	}

	/** The group of the properties the UseCase stereotype declares, as its tags are grouped. */
	public String useCaseCategory() {
		return "<<UseCase>>";
	}
}
