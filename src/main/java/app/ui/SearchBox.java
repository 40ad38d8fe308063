/*
 * A document listener on the field calls the listener with the whole current text after each
 * insert or removal, so every edit that changes the text sends one call.
 */
package app.ui;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A search field that tells its listener the text whenever it changes.
 */
public class SearchBox extends JPanel {
	private final JTextField field = new JTextField();

	public SearchBox(final SearchListener listener) {
		super(new BorderLayout(4, 0));
		add(new JLabel(Messages.get().translate("Search:")), BorderLayout.WEST);
		add(field, BorderLayout.CENTER);
		field.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				listener.onSearchChanged(field.getText());
			}

			public void removeUpdate(DocumentEvent e) {
				listener.onSearchChanged(field.getText());
			}

			// Attribute changes leave the text as it is, so nothing is sent.
			public void changedUpdate(DocumentEvent e) {
			}
		});
	}

	public JTextField getField() {
		return field;
	}
}
