package app.ui;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * The content of one of the program's dialog windows (a specification editor, a references panel).
 */
public class InternalFrame extends JPanel {

	public InternalFrame() {
		super(new BorderLayout());
	}
}
