/*
 * Panel with a scrollable text area holding the given text and a Save button that closes the
 * enclosing dialog with code 0; its name is the translated title. Callers read the edited text
 * through getText once the dialog has closed.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Edits a text in a text area; Save confirms the dialog it is shown in.
 */
public class TextEditorPanel extends JPanel {
	private final JTextArea textArea;
	private final JButton saveButton;

	public TextEditorPanel(String text, String title) {
		super(new BorderLayout());
		setName(Messages.getInstance().translate(title));
		textArea = new JTextArea(text, 10, 40);
		add(new JScrollPane(textArea), BorderLayout.CENTER);
		saveButton = new JButton(Messages.getInstance().translate("Save"));
		saveButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Outside a DialogWindow the lookup gives null and Save does nothing.
				DialogWindow dialog = DialogWindow.of(TextEditorPanel.this);
				if (dialog != null) {
					dialog.close(0);
				}
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
		buttons.add(saveButton);
		add(buttons, BorderLayout.SOUTH);
		// This fixed size overrides the one the layout would derive from the text area's 10 rows
		// and 40 columns.
		setPreferredSize(new Dimension(420, 240));
	}

	public JTextArea getTextArea() {
		return textArea;
	}

	public AbstractButton getSaveButton() {
		return saveButton;
	}

	public String getText() {
		return textArea.getText();
	}
}
