package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/** Rendering a diagram or one wireframe state, cropped. */
class DiagramImageRendererTest {

	static DiagramShape shape(String state, int x, int y) {
		// The id joins state and x, so shapes differ by id; a null state gives an id starting
		// "null".
		ModelElement m = new ModelElement(state + x, "Button");
		if (state != null) {
			m.setModelProperty(WireframeState.PROPERTY, state);
		}
		DiagramShape s = new DiagramShape(m.getId(), m);
		s.setLocation(new Point(x, y));
		return s;
	}

	@Test
	void rendersOneStateAndClampsTheCrop() {
		EditorTool wireframe = new EditorTool("w", "iPhoneWireframe");
		wireframe.addShape(shape(null, 20, 20));
		wireframe.addShape(shape("Login", 20, 100));
		wireframe.addShape(shape("Home", 400, 300));
		// Stateless shapes give no state. The states come in the order their shapes were added.
		WireframeState[] states = WireframeTypes.getStates(wireframe);
		assertArrayEquals(new WireframeState[] { new WireframeState("Login"), new WireframeState("Home") }, states);

		// The Login state leaves out the Home shape: shapes (20,20)-(120,160) and a margin of 10.
		BufferedImage login = DiagramImageRenderer.renderDiagramImage(wireframe, states[0], null);
		assertEquals(120, login.getWidth());
		assertEquals(160, login.getHeight());
		BufferedImage all = DiagramImageRenderer.renderDiagramImage(new EditorTool("d", "ClassDiagram"), null, null);
		// An empty diagram is only its two margins of 10, so 20 wide.
		assertEquals(20, all.getWidth());

		// A crop reaching past the image is cut at its edges; the caller's rectangle stays.
		Rectangle crop = new Rectangle(100, 0, 500, 50);
		BufferedImage cropped = DiagramImageRenderer.renderDiagramImage(wireframe, states[0], crop);
		// The renderer clips a copy; the rectangle passed in keeps its values.
		assertEquals(new Rectangle(100, 0, 500, 50), crop);
		assertEquals(30, cropped.getWidth());
		assertEquals(50, cropped.getHeight());
	}
}
