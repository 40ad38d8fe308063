package app.ui;

import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * The layer over a wireframe view where screen transitions are drawn; it is disabled while one
 * runs, and active when it takes the user's input.
 */
public class WireframeCanvas extends JComponent {
	private final WireframeDiagramView view;
	private ScreenTransition transition;
	private boolean active = true;

	WireframeCanvas(WireframeDiagramView view) {
		this.view = view;
	}

	/** The view of the wireframe, or null when this canvas shows another. */
	public WireframeView getView(EditorTool wireframe) {
		return view.getDiagram() == wireframe ? view : null;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean value) {
		active = value;
	}

	void setTransition(ScreenTransition value) {
		transition = value;
	}

	public ScreenTransition getTransition() {
		return transition;
	}

	protected void paintComponent(Graphics g) {
		if (transition != null) {
			transition.paint(g);
		}
	}
}
