/*
 * A left-aligned flow panel with 2-pixel horizontal gaps and no vertical gap, where addSeparator
 * appends a 2-by-20-pixel vertical separator.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

/**
 * A row of toolbar buttons with separators.
 */
public class ButtonBar extends JPanel {

	public ButtonBar() {
		super(new FlowLayout(FlowLayout.LEFT, 2, 0));
	}

	public void addSeparator() {
		JSeparator separator = new JSeparator(SwingConstants.VERTICAL);
		separator.setPreferredSize(new Dimension(2, 20));
		add(separator);
	}
}
