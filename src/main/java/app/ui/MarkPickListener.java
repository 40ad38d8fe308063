/*
 * Receives every AWT mouse event in the application and, for a single left click inside the
 * diagram area that did not land on a mark or its handle, adds a mark editor row and places a new
 * diagram mark at the click point.
 */
package app.ui;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.AWTEventListener;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 *
 * A utility listener for detecting mouse click event for creating new mark in Diagram.
 * 
 */
class MarkPickListener implements AWTEventListener {
	private JComponent area;
	private DiagramView diagram;

	public MarkPickListener(PostTopicTab owner, DiagramView diagram, JComponent area) {
		this.owner = owner;
		this.diagram = diagram;
		this.area = area;
	}

	public void eventDispatched(AWTEvent e) {
		if (e instanceof MouseEvent) {
			MouseEvent evt = (MouseEvent) e;
			Component source = evt.getComponent();
			// Every mouse event in the area is consumed, not only clicks, while marks and handles
			// are left out so they still receive their own events.
			if (source != null && !(source instanceof DiagramMark) && !(source instanceof MarkHandle) &&
				(source == area || area.isAncestorOf(source))) {
				evt.consume();

				if (SwingUtilities.isLeftMouseButton(evt) &&
					evt.getID() == MouseEvent.MOUSE_CLICKED &&
					evt.getClickCount() == 1) {
					TopicMarkEditor mark = owner.editor.addMark();
					Point p = evt.getPoint();
					if (source != area) {
						p = SwingUtilities.convertPoint(source, p, area);
					}
					mark.setMark(owner.createMark(diagram, true, p));
					owner.host.centerPanel.validate();
					((JComponent) mark.getParent()).scrollRectToVisible(mark.getBounds());
					owner.editor.invalidate();
					owner.editor.validate();
				}
			}
		}
	}

	final PostTopicTab owner;
}
