/*
 * Icon label for the New Post header whose preferred height is forced to 40 pixels unless a
 * preferred size was set explicitly; its minimum size is JLabel's own preferred size, without that
 * override.
 */
package app.ui;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * A subclass of JLabel containing "New Post" text and icon.
 */
class PostButtonLabel extends JLabel {

	PostButtonLabel(PostTopicTab owner, Icon icon, int alignment) {
		super(icon, alignment);
		this.owner = owner;
	}

	@Override
	public Dimension getPreferredSize() {
		Dimension pref = super.getPreferredSize();
		if (!isPreferredSizeSet()) {
			pref.height = 40;
		}
		return pref;
	}

	@Override
	public Dimension getMinimumSize() {
		return super.getPreferredSize();
	}

	final PostTopicTab owner;
}
