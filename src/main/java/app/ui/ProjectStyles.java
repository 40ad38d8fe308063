package app.ui;

/**
 * The styles a project defines: its elements of type Style.
 */
public class ProjectStyles {
	private final ModelElement[] styles;

	ProjectStyles(ModelElement[] styles) {
		this.styles = styles;
	}

	public String[] getNames() {
		// Same order as the styles given. A style without a name gives null.
		String[] names = new String[styles.length];
		for (int i = 0; i < styles.length; i++) {
			names[i] = styles[i].getName();
		}
		return names;
	}

	/** The style of that name, or null. */
	public Style getStyle(String name) {
		for (ModelElement style : styles) {
			// The first style of that name wins, wrapped in a new Style on each call. The name
			// must not be null.
			if (name.equals(style.getName())) {
				return new Style(style);
			}
		}
		return null;
	}
}
