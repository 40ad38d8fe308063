/*
 * Repaints the whole check menu on each menu selection change; it is registered only while a
 * scrolled menu is showing.
 */
package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class RepaintChangeListener implements ChangeListener {
	final AbstractCheckMenu owner;
	
	RepaintChangeListener(AbstractCheckMenu owner) {
		this.owner = owner;
	}
	
	public void stateChanged(ChangeEvent e) {
		owner.repaint();
	}
}
