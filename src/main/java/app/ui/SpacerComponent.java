/*
 * Reserves the height of one line of the label font, with no width, so it stands for a blank line
 * of a document.
 */
package app.ui;

import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.UIManager;

/**
 * An empty line of a document.
 */
public class SpacerComponent extends JComponent {

	public SpacerComponent() {
		setFont(UIManager.getFont("Label.font"));
	}

	@Override
	public Dimension getPreferredSize() {
		return new Dimension(0, getFontMetrics(getFont()).getHeight());
	}
}
