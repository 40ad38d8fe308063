/*
 * Edit action behind the "..." button of the HTML card. When the accessor can resolve a value in
 * the owner context, it shows that resolved text read-only, with saving disabled and a tooltip
 * pointing elsewhere. Otherwise it offers the raw string for editing and, on confirmation, stores
 * the result in the panel's value and label.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;

/**
 * Listener to edit values in html.
 */
class EditValueListener implements ActionListener {
    final ValueEditorPanel panel;

    EditValueListener(final ValueEditorPanel p) {
        super();
        this.panel = p;
    }

    public void actionPerformed(final ActionEvent e) {
        final DialogWindow dialog =
                DialogWindow.create(this.panel,
                true);
        final TaggedValue property =
                (TaggedValue) this.panel.modelObject;
        final ValueAccessor accessor =
                this.panel.createValueAccessor();
        // A fresh accessor is built here, so a StereotypeValueAccessor is used whenever the panel
        // has a value source, just as in loadValue.
        if (accessor.hasValueFor(property,
                this.panel.modelContext.owner())) {
            final TextEditorPanel editor =
                    new TextEditorPanel(accessor.getValueFor(
                    property,
                    this.panel.modelContext.owner()),
                    "Edit Value");
            // Resolved text can only be viewed, so both the text area and the save button are
            // switched off.
            editor.getTextArea().setEditable(false);
            final AbstractButton saveButton =
                    editor.getSaveButton();
            saveButton.setEnabled(false);
            saveButton.setToolTipText(Messages.getInstance().translate(
                    "Please edit in Use Case Details"));
            dialog.setContent(editor);
            dialog.showDialog();
        }
        else {
            final TextEditorPanel editor =
                    new TextEditorPanel(
                    (String) this.panel.value, "Edit Value");
            dialog.setContent(editor);
            // Only a result of 0 commits; setHtmlText then shows the new text with newlines as
            // pilcrows, while value keeps the real newlines.
            if (dialog.showDialog() == 0) {
                String value = editor.getText();
                this.panel.value = value;
                this.panel.setHtmlText(value);
            }
        }
    }
}
