/*
 * Chooses the model element that becomes the panel's value in the element card. If the panel is
 * flagged modified, it uses an ElementSelectionPanel given a single type name. Otherwise it uses
 * an ElementChooser started from the current value in the owner context. In both branches, the
 * panel value and its element label change only when the dialog returns 0.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

/**
 * Listener to select the element for the value.
 */
class SelectElementListener implements ActionListener {
    final ValueEditorPanel panel;

    SelectElementListener(final ValueEditorPanel p) {
        super();
        this.panel = p;
    }

    public void actionPerformed(final ActionEvent e) {
        // The flag set through ValueEditorPanel.setModified picks which of the two choosers is
        // shown.
        if (this.panel.isModified()) {
            // The selection panel is handed this one type name and no other.
            final String[] supportedTypeNames =
                    new String[] {"SysMLSignal"};
            final ElementSelectionPanel dialog =
                    new ElementSelectionPanel(Messages.getInstance().translate("Select Model"),
                    false, this.panel.modelContext, supportedTypeNames, null, false, true, true);
            final ModelElement initValue =
                    (ModelElement) this.panel.value;
            // The current element is preselected, or an empty array is passed when none is set.
            if (initValue != null) {
                dialog.setSelection(new ModelElement[] {initValue});
            }
            else {
                dialog.setSelection(new ModelElement[] {});
            }
            final DialogWindow choiceDialog =
                    DialogWindow.create(SwingUtilities.getRoot(this.panel), true);
            choiceDialog.setContent(dialog);
            final int choice =
                    choiceDialog.showDialog();
            if (choice == 0) {
                final ModelElement[] newValue =
                        dialog.getSelection();
                // With several elements chosen only the first is kept; a null or empty selection
                // clears the value.
                if (newValue != null && newValue.length >= 1) {
                    this.panel.value = newValue[0];
                }
                else {
                    this.panel.value = null;
                }
                ElementLabelRenderer.render((ModelElement) this.panel.value,
                        this.panel.elementLabel);
            }
        }
        else {
            final DialogWindow dialog =
                    DialogWindow.create(
                    SwingUtilities.getRoot(this.panel), true);
            // The current value is cast to ModelElement, so it must be one or null when this
            // branch runs.
            final ElementChooser chooser =
                    new ElementChooser((ModelElement) this.panel.value,
                    this.panel.modelContext.owner());
            dialog.setContent(chooser);
            final int choice = dialog.showDialog();
            // Cancelling leaves both the value and the label as they were.
            if (choice == 0) {
                this.panel.value = chooser.getSelectedElement();
                ElementLabelRenderer.render((ModelElement) this.panel.value,
                        this.panel.elementLabel);
            }
        }
    }
}
