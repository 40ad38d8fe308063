package app.ui;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.lang.reflect.Constructor;

import javax.swing.event.InternalFrameEvent;

/**
 * Holds a diagram's pane (of the given pane class, made with the diagram, the frame, the model
 * context, an external repaint flag and a view mode) and scrolls its canvas.
 */
public class ScrollBridge {
	private final DiagramPane pane;
	private final EditorTool diagram;

	public ScrollBridge(Class<? extends DiagramPane> paneClass, EditorTool diagram, Workbench frame, ModelContext3 context,
			boolean existingModel) {
		this.diagram = diagram;
		try {
			// The pane class needs a public constructor with exactly these parameter types. Any
			// reflective failure becomes an IllegalArgumentException carrying the cause.
			Constructor<? extends DiagramPane> maker = paneClass.getConstructor(EditorTool.class, Workbench.class,
					ModelContext3.class, boolean.class, ViewMode.class);
			// The repaint flag passed is always false, and each pane gets a new ViewMode.
			pane = maker.newInstance(diagram, frame, context, false, new ViewMode());
			// Lets the canvas reach this bridge.
			pane.getCanvas().setScrollBridge(this);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("No diagram pane " + paneClass.getName(), e);
		}
	}

	public EditorTool getDiagram() {
		return diagram;
	}

	/** The pane, to be shown. */
	public Component getContentComponent() {
		// The same pane as getDiagramComponent.
		return pane;
	}

	public Component getDiagramComponent() {
		return pane;
	}

	/** The pane's canvas. */
	public DiagramCanvas getModel() {
		// The same canvas as getView.
		return pane.getCanvas();
	}

	public DiagramCanvas getView() {
		return pane.getCanvas();
	}

	public void scrollTo(Point p) {
		// A 1×1 rectangle scrolls just far enough to bring the point into view.
		pane.getCanvas().scrollRectToVisible(new Rectangle(p.x, p.y, 1, 1));
	}

	public void onFrameActivated(InternalFrameEvent e) {
		// An activated frame gives its canvas keyboard focus.
		pane.getCanvas().requestFocusInWindow();
	}

	public void onFrameDeactivated(InternalFrameEvent e) {
		pane.getCanvas().deactivate();
	}
}
