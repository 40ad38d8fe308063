package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

/**
 * The content of one of the program's dialog windows (a specification editor, a references panel),
 * with a hint panel on its right while one is shown.
 */
public class InternalFrame extends JPanel {
	private Component hintPanel;

	public InternalFrame() {
		super(new BorderLayout());
	}

	public Component getHintPanel() {
		return hintPanel;
	}

	public void setHintPanel(Component panel) {
		// At most one hint panel: the old one is removed before the new one is added.
		removeHintPanel();
		hintPanel = panel;
		// EAST in the BorderLayout puts it to the right of the content.
		add(panel, BorderLayout.EAST);
		revalidate();
	}

	public void removeHintPanel() {
		// Does nothing when no panel is shown.
		if (hintPanel != null) {
			remove(hintPanel);
			hintPanel = null;
			revalidate();
		}
	}
}
