package app.ui;

import javax.swing.JToggleButton;

/**
 * A button for a repository kind; select() marks it as the kind shown.
 */
class RepositoryTypeButton extends JToggleButton {
	RepositoryTypeButton(RepositoryTypeItem item) {
		// A null iconName gives a text-only button and loads no icon.
		super(item.toHtml(), item.iconName == null ? null : IconLoader.load(item.iconName));
		setHorizontalAlignment(LEFT);
	}

	void select() {
		setSelected(true);
	}
}
