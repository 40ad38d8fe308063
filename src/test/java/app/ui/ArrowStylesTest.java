/*
 * Checks the arrow registry and the holder that paints arrowheads: every registered name builds an
 * arrow of its own class, and a painted head lands where the line's direction puts it. The paint
 * helper draws a black line on a white 100 by 100 image and lets a RotatingArrowHolder draw the
 * arrow at the head end, so the tests can find the head by reading single pixels.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.junit.jupiter.api.Test;

/** Arrowheads by name from the registry, drawn turned toward the head. */
class ArrowStylesTest {

	@Test
	void everyRegisteredNameGivesItsOwnArrow() {
		ArrowRegistry registry = ArrowRegistry.getInstance();
		Set<Class<?>> classes = new HashSet<>();
		// The raw Iterator yields names as Object, hence the cast; each arrow is also painted
		// once, so a style that fails to draw fails the test.
		for (Iterator it = registry.iterator(); it.hasNext();) {
			String name = (String) it.next();
			ArrowStyle arrow = registry.createArrow(name);
			assertEquals(name, arrow.getName());
			classes.add(arrow.getClass());
			paint(arrow, 10, 50, 90, 50);
		}
		// Two names sharing a class would leave the set smaller than the count of names.
		assertEquals(registry.getNames().length, classes.size());
		assertSame(registry.getRenderer("Arrow1"), registry.getRenderer("Arrow1"));
		assertNull(registry.createArrow("NoSuchArrow"));
		ArrowStyle arrow = registry.createArrow(ArrowRegistry.HOLLOW_DIAMOND);
		arrow.setColor(Color.RED);
		// The copy must still match after the original's color was changed.
		assertTrue(arrow.copy().isSameAs(arrow));
	}

	@Test
	void holderTurnsTheArrowTowardTheHead() {
		ArrowStyle solid = ArrowRegistry.getInstance().createArrow(ArrowRegistry.SOLID_ARROW1);
		// Pointing right at (90, 50): the head is 20 wide and reaches back to x = 75.
		BufferedImage image = paint(solid, 10, 50, 90, 50);
		// (80, 55) lies inside the head's spread, (80, 61) beyond its edge, and (70, 55) behind x
		// = 75 where the head ends.
		assertEquals(Color.BLACK.getRGB(), image.getRGB(80, 55));
		assertEquals(Color.WHITE.getRGB(), image.getRGB(80, 61));
		assertEquals(Color.WHITE.getRGB(), image.getRGB(70, 55));
		// Pointing up at (50, 10): the head reaches down to y = 25.
		image = paint(solid, 50, 90, 50, 10);
		assertEquals(Color.BLACK.getRGB(), image.getRGB(55, 20));
		assertEquals(Color.WHITE.getRGB(), image.getRGB(55, 30));

		ArrowStyle hollow = ArrowRegistry.getInstance().createArrow(ArrowRegistry.HOLLOW_ARROW1);
		image = paint(hollow, 10, 50, 90, 50);
		// The hollow head is filled white over the line, so (82, 50) on the line turns white while
		// (75, 50) stays black.
		assertEquals(Color.WHITE.getRGB(), image.getRGB(82, 50));
		assertEquals(Color.BLACK.getRGB(), image.getRGB(75, 50));
	}

	static BufferedImage paint(ArrowStyle arrow, int tx, int ty, int hx, int hy) {
		BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 100, 100);
		g.setColor(Color.BLACK);
		g.drawLine(tx, ty, hx, hy);
		// The holder gets the tail point as well as the head point, so it can turn the arrow along
		// the line's direction.
		RotatingArrowHolder holder = new RotatingArrowHolder();
		holder.setArrow(arrow);
		holder.paint(g, new Point2D.Double(tx, ty), new Point2D.Double(hx, hy));
		g.dispose();
		return image;
	}
}
