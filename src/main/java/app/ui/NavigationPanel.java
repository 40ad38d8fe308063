/*
 * Content panel of WireframeEditor that fills its own background and overlays previous and next
 * arrow icons according to the editor's flags.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JPanel;

class NavigationPanel extends JPanel {
	final WireframeEditor owner;

	NavigationPanel(WireframeEditor owner) {
		super();
		this.owner = owner;
	}

	@Override
	protected void paintComponent(Graphics g) {
		Color c = getBackground();
		g.setColor(c);
		g.fillRect(0, 0, getWidth(), getHeight());
		super.paintComponent(g);
	}

	@Override
	protected void paintChildren(Graphics g) {
		// Children are painted first so the arrows, centred on the left and right edges, stay
		// above the image panel.
		super.paintChildren(g);

		if (this.owner.showPrevious) {
			Rectangle rect = this.owner.getPreviousIconBounds();
			g.drawImage(this.owner.previousIcon.getImage(), rect.x, rect.y, null);
		}

		if (this.owner.showNext) {
			Rectangle rect = this.owner.getNextIconBounds();
			g.drawImage(this.owner.nextIcon.getImage(), rect.x, rect.y, null);
		}
	}
}
