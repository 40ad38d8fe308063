package app.ui;

import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * The component a diagram view draws its diagram on (a wireframe's screen, in a wireframe view);
 * overlays lie on it.
 */
public class WireframeViewComponent extends JPanel {
	private final DiagramView view;

	WireframeViewComponent(DiagramView view) {
		// No layout manager, so overlays keep the bounds they are given.
		super(null);
		this.view = view;
	}

	protected void paintComponent(Graphics g) {
		// Background first, so the diagram is painted over it and not cleared.
		super.paintComponent(g);
		view.paintDiagram(g);
	}
}
