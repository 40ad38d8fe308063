/*
 * Wraps a 12-column text field in a border layout panel; callers reach the field through
 * getTextComponent.
 */
package app.ui;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A text field for typing a filter.
 */
public class SearchField extends JPanel {
	private final JTextField text = new JTextField(12);

	public SearchField() {
		super(new BorderLayout());
		add(text, BorderLayout.CENTER);
	}

	public JTextField getTextComponent() {
		return text;
	}
}
