/*
 * Moves the owner's combo selection one step down and stops at the last item.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NextItemListener implements ActionListener {

    final TaskPoolPanel owner;

    NextItemListener(TaskPoolPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent __) {
        int currentIndex = owner.poolCombo.getSelectedIndex();

        // With nothing selected the index is -1, so the first item gets selected.
        if (currentIndex < owner.poolCombo.getItemCount()-1) {
            owner.poolCombo.setSelectedIndex(currentIndex+1);
        }
    }
}
