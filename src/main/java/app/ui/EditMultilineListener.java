/*
 * Opens a dialog holding a MultilineEditorPanel seeded with the panel's current value and
 * stereotype text. On confirmation it copies both back into the panel and refreshes the multiline
 * label. ValueEditorPanel.apply later writes these two fields to the tagged value in mode 3.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditMultilineListener implements ActionListener {
    final ValueEditorPanel panel;

    EditMultilineListener(final ValueEditorPanel p) {
        super();
        this.panel = p;
    }

    public void actionPerformed(final ActionEvent e) {
        final DialogWindow dialog =
                DialogWindow.create(this.panel,
                true);
        final MultilineEditorPanel editor =
                new MultilineEditorPanel(
                (String) this.panel.value, this.panel.stereotypeText,
                this.panel.modelContext.owner(), "Edit Value", null, true);
        dialog.setContent(editor);
        // A result of 0 counts as confirmation; any other result leaves the panel untouched.
        if (dialog.showDialog() == 0) {
            this.panel.stereotypeText = editor.getStereotypeText();
            this.panel.value = editor.getValue();
            // Newlines show as pilcrows, e.g. "a\nb" displays as "a¶b"; a non-string value clears
            // the label instead.
            if (this.panel.value instanceof String) {
                this.panel.multilineLabel.setText(
                        ((String) this.panel.value).replace('\n', '\u00b6'));
            }
            else {
                this.panel.multilineLabel.setText("");
            }
        }
    }
}
