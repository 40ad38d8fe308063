package app.ui;

/**
 * A repository kind the login dialog offers: its icon path (may be null), label and description
 * (may be null).
 */
class RepositoryTypeItem {
	final String iconName;
	final String label;
	final String description;

	RepositoryTypeItem(String iconName, String label, String description) {
		this.iconName = iconName;
		this.label = label;
		this.description = description;
	}

	/** The label, with the description under it when there is one. */
	String toHtml() {
		// A null description leaves just the bold label, e.g. label "SVN" gives
		// <html><b>SVN</b></html>.
		return "<html><b>" + label + "</b>" + (description == null ? "" : "<br>" + description) + "</html>";
	}
}
