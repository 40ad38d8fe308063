/*
 * Builds a panel with a stereotype text field across the top and the value in a scrolling text
 * area below, both editable only when editable is set. The value comes back exactly as typed, even
 * when empty.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Edits a multiline tagged value and the stereotype text shown with it.
 */
public class MultilineEditorPanel extends JPanel {
	private final JTextArea valueArea;
	private final JTextField stereotypeField;

	public MultilineEditorPanel(String value, String stereotypeText, ModelContext2 context, String title,
			Object owner, boolean editable) {
		super(new BorderLayout());
		// The translated title becomes the component's name, not visible text.
		setName(Messages.getInstance().translate(title));
		JPanel top = new JPanel(new BorderLayout());
		top.add(new JLabel(Messages.getInstance().translate("Stereotype") + " "), BorderLayout.WEST);
		stereotypeField = new JTextField(stereotypeText);
		stereotypeField.setEditable(editable);
		top.add(stereotypeField, BorderLayout.CENTER);
		add(top, BorderLayout.NORTH);
		valueArea = new JTextArea(value, 10, 40);
		valueArea.setEditable(editable);
		add(new JScrollPane(valueArea), BorderLayout.CENTER);
		setPreferredSize(new Dimension(420, 240));
	}

	public String getStereotypeText() {
		String s = stereotypeField.getText();
		// An empty field reads as null, so callers can tell no stereotype from some text.
		return s.length() == 0 ? null : s;
	}

	public Object getValue() {
		return valueArea.getText();
	}

	public JTextArea getTextArea() {
		return valueArea;
	}
}
