/*
 * Paints an optional image centered inside the component's area less its border insets, drawing it
 * at natural size when it fits and scaled otherwise.
 */
package app.ui;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.Border;

/**
 * A simple image panel that renders image content inside.
 *
 */
class ImagePanel extends JComponent {
	public ImagePanel() {
		// The 6-pixel right inset is subtracted from the paintable width in paintComponent.
		setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 6));
	}

	public void setImage(Image img) {
		image = img;
	}

	/**
	 * Paints the image.
	 */
	@Override
	protected void paintComponent(Graphics g) {
		if (image != null) {
			int imgWidth = image.getWidth(this);
			int imgHeight = image.getHeight(this);
			int compWidth = getWidth();
			int compHeight = getHeight();
			Border b = getBorder();
			if (b != null) {
				Insets borderSize = b.getBorderInsets(this);
				if (borderSize != null) {
					compWidth -= borderSize.left + borderSize.right;
					compHeight -= borderSize.top + borderSize.bottom;
				}
			}
			if (imgWidth <= compWidth && imgHeight <= compHeight) {
				// the image fits inside the area, draw it centered.
				g.drawImage(image, (int) (compWidth / 2.0f - imgWidth / 2.0f), (int) (compHeight / 2.0f - imgHeight / 2.0f), this  );
			} else {
				// need to scale
				float ratioWidth = ((float) compWidth) / imgWidth;
				float ratioHeight = ((float) compHeight) / imgHeight;
				// Picks the larger ratio, so the scaled image covers the area in both directions
				// and overflows on one axis; for a 100x50 area and a 200x200 image the ratios are
				// 0.5 and 0.25, giving 100x100 drawn at y = -25.
				float ratio = ratioWidth > ratioHeight ? ratioWidth : ratioHeight;
				float readWidth =  imgWidth * ratio;
				float realHeight = imgHeight * ratio;
				g.drawImage(image,
							(int) (compWidth / 2.0f - readWidth / 2.0f),
							(int) (compHeight / 2.0f - realHeight / 2.0f),
							(int) readWidth,
							(int) realHeight,
							this );
			}
		}
	}

	private Image image;
}
