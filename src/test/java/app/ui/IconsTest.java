/*
 * Paints each arrow icon into a transparent 12 by 12 image and checks chosen pixels. It also
 * checks the contrast colour picked for a light and a dark background.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/** The drawn icons and the contrast colour for a background. */
class IconsTest {

	@Test
	void drawsArrowIconsAndPicksContrast() {
		BufferedImage image = new BufferedImage(12, 12, BufferedImage.TYPE_INT_ARGB);
		ArrowIconFactory.createDownIcon().paintIcon(null, image.getGraphics(), 0, 0);
		assertEquals(Color.BLACK.getRGB(), image.getRGB(5, 2));
		// An ARGB value of 0 means the top row at x 5 stays untouched while the pixel two rows
		// down is black.
		assertEquals(0, image.getRGB(5, 0));
		image = new BufferedImage(12, 12, BufferedImage.TYPE_INT_ARGB);
		ArrowIconFactory.createUpIcon().paintIcon(null, image.getGraphics(), 0, 0);
		assertEquals(Color.BLACK.getRGB(), image.getRGB(0, 5));

		// Bright yellow gets black text colour, and dark navy (0, 0, 128) gets white.
		assertEquals(Color.BLACK, ContrastColors.contrastOf(Color.YELLOW));
		assertEquals(Color.WHITE, ContrastColors.contrastOf(new Color(0, 0, 128)));
	}
}
