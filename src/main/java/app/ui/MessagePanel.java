/*
 * Lays out a read-only, word-wrapped message in the centre, with a left-aligned row of URL buttons
 * below it. It also collects the answer options, and the default among them, for the dialog that
 * shows it.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * The body of a message dialog: the wrapped message, address buttons under it, and the answers
 * the dialog offers.
 */
public class MessagePanel extends JPanel {
	private final JTextArea text = new JTextArea();
	private final JPanel links = new JPanel(new FlowLayout(FlowLayout.LEFT));
	private final List<Object> options = new ArrayList<Object>();
	private Object defaultOption;

	public MessagePanel(String message) {
		super(new BorderLayout());
		text.setText(message);
		text.setLineWrap(true);
		text.setWrapStyleWord(true);
		text.setEditable(false);
		// Not opaque, so the panel's background shows through and the text reads like a label.
		text.setOpaque(false);
		add(text, BorderLayout.CENTER);
		add(links, BorderLayout.SOUTH);
	}

	public void addOption(DefaultOption option, boolean isDefault) {
		options.add(option);
		if (isDefault) {
			// A later default replaces an earlier one; if none is marked, getDefaultOption stays
			// null.
			defaultOption = option;
		}
	}

	public void addUrlButtons(UrlButton[] buttons) {
		for (UrlButton b : buttons) {
			links.add(b);
		}
	}

	public Object[] getOptions() {
		// Returns null, not an empty array, when no option was added.
		return options.isEmpty() ? null : options.toArray();
	}

	public Object getDefaultOption() {
		return defaultOption;
	}

	JTextArea getTextArea() {
		return text;
	}
}
