/*
 * Renders a loaded image into a new ARGB image of the size fixed by NotificationItemPanel.bindFrom
 * and sets it on that panel's icon label. adjustIcon passes the image through unchanged, so all
 * the scaling happens here.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

class ScaledIconCallback implements ImageCallback
{

	final NotificationItemPanel panel;
	final Dimension size;

	ScaledIconCallback(NotificationItemPanel panel, Dimension size)
	{
		this.panel = panel;
		this.size = size;
	}

	public void iconLoaded(ImageIcon icon)
	{
		// Draws the loaded image scaled to the requested size
		BufferedImage image = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g2d = image.createGraphics();

		// Bilinear interpolation smooths the resize, for example from a 240x180 source down to
		// 120x90.
		g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g2d.drawImage(icon.getImage(), 0, 0, size.width, size.height, null);

		g2d.dispose();

		icon = new ImageIcon(image);

		panel.iconLabel.setIcon(icon);
	}

	public ImageIcon adjustIcon(ImageIcon icon)
	{
		return icon;
	}

}
