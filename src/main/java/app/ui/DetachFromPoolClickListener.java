/*
 * Offers to remove a Task Pool link only when the pool service can no longer handle the linked
 * pool, then clears the id and name as a normal detach does.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;

class DetachFromPoolClickListener extends MouseAdapter {

    DetachFromPoolClickListener(TaskPoolPanel owner) {
        this.owner = owner;
    }

    final TaskPoolPanel owner;

    @Override
    public void mouseClicked(MouseEvent __) {
        // All three checks must hold: an element exists, its pool id is positive, and
        // canHandleColumn returns false for that id.
        if (owner.element != null && owner.element.getTaskPoolId() > 0 && !owner.poolService.canHandleColumn(owner.parent, owner.element.getTaskPoolId())) {
            if (DialogUtil.confirm(
                owner.parent,
                Messages.getInstance().getString("Task Pool not found, do you want to remove linkage to {0} Task Pool?", owner.poolNameSource.getPoolName()),
                Messages.getInstance().getString("Task Pool Not Found"),
                JOptionPane.YES_NO_OPTION
            ) == JOptionPane.YES_OPTION) {
                owner.element.setTaskPoolId(0);
                owner.element.setTaskPoolName((String)null);
                owner.updateElement(owner.element);
            }
        }
    }
}
