package app.ui;

import javax.swing.JLabel;

/**
 * The heading label a repository panel shows for its kind.
 */
class HeaderLabels {
	static JLabel create(RepositoryTypeItem item) {
		JLabel label = new JLabel(item.toHtml());
		// The icon is set only when the item names one; the text is HTML.
		if (item.iconName != null) {
			label.setIcon(IconLoader.load(item.iconName));
		}
		return label;
	}
}
