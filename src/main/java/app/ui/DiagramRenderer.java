package app.ui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import vpsdenb.component.DiagramComponent;

/**
 * Draws a diagram into an image through the open-diagram stand-in (vpsdenb DiagramComponent, which
 * draws each shape as a plain box); the image covers the shapes and a margin around them.
 */
public class DiagramRenderer {
	/**
	 * Pixels added on every side, so an empty diagram still yields a 20 by 20 image.
	 */
	private static final int MARGIN = 10;

	private final EditorTool diagram;

	public DiagramRenderer(EditorTool diagram) {
		this.diagram = diagram;
	}

	/** The diagram with only the shapes of the state; the diagram itself for no state. */
	static EditorTool shapesOf(EditorTool diagram, WireframeState state) {
		if (state == null) {
			return diagram;
		}
		EditorTool shown = new EditorTool(diagram.getId(), diagram.getType());
		shown.setName(diagram.getName());
		for (DiagramShape shape : diagram.getElements()) {
			if (state.shows(shape)) {
				shown.addShape(shape);
			}
		}
		return shown;
	}

	public Image render(DiagramRenderView view) {
		// The view's diagram wins over the one given at construction.
		EditorTool source = view.diagram != null ? view.diagram : diagram;
		// Only an enabled overview mode filters shapes; otherwise every shape is drawn.
		WireframeState state = view.overviewMode != null && view.overviewMode.isEnabled() ? view.overviewMode.getState() : null;
		EditorTool shown = shapesOf(source, state);
		Rectangle area = null;
		for (DiagramShape shape : shown.getElements()) {
			// The union of all shape bounds: (0,0,100,60) and (200,50,100,60) give (0,0,300,110),
			// which the margin turns into (-10,-10,320,130).
			area = area == null ? new Rectangle(shape.getBounds()) : area.union(shape.getBounds());
		}
		if (area == null) {
			area = new Rectangle();
		}
		area.grow(MARGIN, MARGIN);
		if (view.bounds != null) {
			// Copied into the caller's rectangle rather than replacing it, so the caller's
			// reference sees the area.
			view.bounds.setBounds(area);
		}
		BufferedImage image = new BufferedImage(area.width, area.height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		if (view.quality > 0) {
			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		}
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, area.width, area.height);
		// Shifts drawing so the area's corner, such as (-10,-10), lands on pixel (0,0).
		g.translate(-area.x, -area.y);
		DiagramComponent component = new DiagramComponent(shown);
		// Sized to the area's far corner in diagram coordinates, not just its width and height, so
		// it spans every shape after the shift.
		component.setBounds(0, 0, area.x + area.width, area.y + area.height);
		component.paint(g);
		g.dispose();
		return image;
	}
}
