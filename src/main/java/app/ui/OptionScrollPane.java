package app.ui;

import java.awt.Component;

import javax.swing.JScrollPane;

/**
 * The scroll pane of an OptionDialog's option panel.
 */
class OptionScrollPane extends JScrollPane {
	final OptionDialog owner;

	OptionScrollPane(OptionDialog owner, Component view) {
		// The view is passed to JScrollPane, which shows it in its viewport.
		super(view);
		this.owner = owner;
	}
}
