package app.ui;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.JTextArea;

/** A text tab of the model validator: its text area and the container the tab shows. */
public class TextTab {

	final JTextArea area;
	final Container container;
	private JTextArea footer;

	TextTab(JTextArea area, Container container) {
		this.area = area;
		this.container = container;
	}

	/** Shows the text below the tab's main text. */
	public void setText(String text) {
		// The footer is made and added at the container's south edge on the first call only; until
		// then getText returns null.
		if (footer == null) {
			footer = new JTextArea();
			footer.setEditable(false);
			container.add(footer, BorderLayout.SOUTH);
		}
		footer.setText(text);
	}

	public String getText() {
		return footer == null ? null : footer.getText();
	}
}
