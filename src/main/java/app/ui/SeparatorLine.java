/*
 * Paints a light gray bar over its whole area and asks for 10x1 pixels. The item panel's
 * horizontal fill stretches it across the card as a one-pixel rule.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;

class SeparatorLine extends JComponent
{

	final NotificationItemPanel panel;

	SeparatorLine(NotificationItemPanel panel)
	{
		super();
		this.panel = panel;
	}

	@Override
	protected void paintComponent(Graphics g)
	{
		Color oldColor = g.getColor();

		g.setColor(Color.LIGHT_GRAY);
		g.fillRect(0, 0, getWidth(), getHeight());

		g.setColor(oldColor);
	}

	@Override
	public Dimension getPreferredSize()
	{
		return new Dimension(10, 1);
	}
}
