/*
 * Applies the owner's element and reports it to the listener as linked, but only when the pool
 * service allows dropping it into the parent; otherwise the action does nothing.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConfirmActionListener implements ActionListener {

    final TaskPoolPanel owner;
    final PoolEventListener listener;

    ConfirmActionListener(TaskPoolPanel owner, PoolEventListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    public void actionPerformed(ActionEvent __) {
        if (owner.poolService.canDropElement(owner.parent, owner.element)) {
            owner.updateElement(owner.element);
            listener.onLinked(owner.element);
        }
    }
}
