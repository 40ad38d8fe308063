/*
 * Receives the loaded preview image for a PreviewPanel. adjustIcon first shrinks images wider than
 * the panel's limit, in place; iconLoaded then stores the icon on the panel, repaints it and lays
 * out its ancestors again.
 */
package app.ui;

import java.awt.Container;
import java.awt.Image;

import javax.swing.ImageIcon;

class PreviewImageCallback implements ImageCallback
{

	final PreviewPanel panel;

	PreviewImageCallback(PreviewPanel panel)
	{
		this.panel = panel;
	}

	public void iconLoaded(ImageIcon icon)
	{
		panel.icon = icon;
		panel.repaint();

		// Re-layout all parents, since the panel's height changed
		Container parent = panel.getParent();

		while (parent != null)
		{
			parent.doLayout();
			parent = parent.getParent();
		}
	}

	public ImageIcon adjustIcon(ImageIcon icon)
	{
		int width = icon.getIconWidth();
		double scale = panel.computeScale(width);

		if (scale < 1.0)
		{
			Image oldImage = icon.getImage();
			// Uses the same scale as PreviewPanel's constructor. Example: a 994x600 image gives a
			// scale of 497/994 = 0.5, so it is drawn at 497x300.
			Image scaledImage = oldImage.getScaledInstance((int) (scale * width), (int) (scale * icon.getIconHeight()), Image.SCALE_SMOOTH);

			icon.setImage(scaledImage);
		}

		return icon;
	}

}
