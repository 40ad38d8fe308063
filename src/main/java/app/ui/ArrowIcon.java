/*
 * Paints a 10-by-10 black triangle outline, pointing down when down is true and pointing right
 * otherwise, and then restores the caller's graphics color.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

public class ArrowIcon implements Icon {

	public static final int SIZE = 10;
	public static final int HALF_SIZE = SIZE / 2;
	
	private final boolean down;

	public ArrowIcon(boolean down) {
		super();
		
		this.down = down;
	}

	public void paintIcon(Component c, Graphics g, int x, int y) {

		Color color = g.getColor();

		g.setColor(Color.BLACK);

		if (down) {

			// The down triangle is shifted 2 pixels lower inside its box, so at y=0 its tip lands
			// at y=7.
			y = y + 2;

			g.drawLine(x, y, x + SIZE, y);
			g.drawLine(x + SIZE, y, x + HALF_SIZE, y + HALF_SIZE);
			g.drawLine(x + HALF_SIZE, y + HALF_SIZE, x, y);

		} else {

			g.drawLine(x, y, x, y + SIZE);
			g.drawLine(x, y + SIZE, x + HALF_SIZE, y + HALF_SIZE);
			g.drawLine(x + HALF_SIZE, y + HALF_SIZE, x, y);
		}

		g.setColor(color);
	}

	public int getIconWidth() {
		return SIZE;
	}

	public int getIconHeight() {
		return SIZE;
	}

	public boolean isDown() {
		return down;
	}

}
