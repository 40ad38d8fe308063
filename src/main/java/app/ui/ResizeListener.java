/*
 * Each time the panel is resized, this sets the size of the editor and its text component to the
 * unscaled view size, then repaints.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ResizeListener extends ComponentAdapter {
	final HtmlTextPanel panel;
	
	ResizeListener(HtmlTextPanel panel) {
		
		this.panel=panel;
	}
	
	@Override
	public void componentResized(ComponentEvent e) {

		panel.view.setSize(panel.getViewSize());
		panel.updateViewSize();
		panel.repaint();
	}
	
}
