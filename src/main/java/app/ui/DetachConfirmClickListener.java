/*
 * On a click, asks the user to confirm removing the element's Task Pool link and, on yes, clears
 * the pool id and name and applies the element through the owner.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;

class DetachConfirmClickListener  extends MouseAdapter {

    final TaskPoolPanel owner;
    final DetachablePanel nameSource;

    DetachConfirmClickListener(TaskPoolPanel owner, DetachablePanel nameSource) {
        this.owner = owner;
        this.nameSource = nameSource;
    }

    @Override
    public void mouseClicked(MouseEvent __) {
        // Only a non-null element with a positive pool id counts as linked; with id 0 or a null
        // element the click is ignored and no dialog is shown.
        if (owner.element != null && owner.element.getTaskPoolId() > 0) {
            int confirm = DialogUtil.confirm(
                owner.parent,
                Messages.getInstance().getString("Are you sure you want to remove linkage to {0} Task Pool?", nameSource.getLabelText()),
                Messages.getInstance().getString("Detach from Task Pool"),
                JOptionPane.YES_NO_OPTION
            );

            if (confirm == JOptionPane.YES_OPTION) {
                owner.element.setTaskPoolId(0);
                owner.element.setTaskPoolName((String)null);
                owner.updateElement(owner.element);
            }
        }
    }
}
