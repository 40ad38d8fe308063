package app.ui;

import java.awt.image.BufferedImage;

/**
 * A pasted picture on a diagram.
 */
public class ImageShape extends DiagramShape {
	private final BufferedImage image;

	public ImageShape(BufferedImage image) {
		// "Image" is the shape's type name.
		super("Image");
		this.image = image;
	}

	public BufferedImage getImage() {
		return image;
	}
}
