/*
 * Sends every insert and every replace through one digit check, so text that holds any non-digit
 * is refused as a whole, whether it is typed, pasted or set.
 */
package app.ui;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * A text field for a port number: it takes digits only.
 */
public class PortTextField extends JTextField {

	public PortTextField() {
		((AbstractDocument) getDocument()).setDocumentFilter(new DocumentFilter() {
			public void insertString(FilterBypass fb, int offset, String text, AttributeSet attrs) throws BadLocationException {
				// An insert is a replace of zero characters, so both paths share the single check
				// below.
				replace(fb, offset, 0, text, attrs);
			}

			public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
				// A null text passes, so deletions still work; a text such as "80a" is refused
				// whole, not cut down to "80".
				if (text == null || text.chars().allMatch(Character::isDigit)) {
					super.replace(fb, offset, length, text, attrs);
				}
			}
		});
	}
}
