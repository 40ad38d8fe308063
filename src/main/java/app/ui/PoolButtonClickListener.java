/*
 * Passes a click on one pool button to its TaskPoolPanel, along with that button and the
 * PoolEventListener bound to it, and the panel's handlePoolButton decides what the click does.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

class PoolButtonClickListener implements ActionListener {

    final TaskPoolPanel owner;
    final JButton button;
    final PoolEventListener listener;

    PoolButtonClickListener(TaskPoolPanel owner, JButton button, PoolEventListener listener) {
        this.owner = owner;
        this.button = button;
        this.listener = listener;
    }

    public void actionPerformed(ActionEvent e) {
        owner.handlePoolButton(button, listener);
    }
}
