package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

/**
 * The mouse handling of a diagram pane: a press selects the shape under the mouse (through the
 * canvas's selection filter) or clears the selection, a drag moves the selected shape; a drag that
 * starts on a column row of a view table draws a join (JoinConnectTool) instead.
 */
public class PaneController extends MouseAdapter {
	private final DiagramCanvas canvas;
	private ModelShape dragged;
	private int dx;
	private int dy;

	public PaneController(DiagramCanvas canvas) {
		this.canvas = canvas;
	}

	public void install() {
		canvas.addMouseListener(this);
		canvas.addMouseMotionListener(this);
	}

	@Override
	public void mousePressed(MouseEvent e) {
		java.awt.Point p = canvas.toDiagramPoint(e.getPoint());
		// A right press that yields a popup only shows it. With no popup, the press selects as any
		// other press does.
		javax.swing.JPopupMenu popup = javax.swing.SwingUtilities.isRightMouseButton(e) ? canvas.createPopupMenu(p) : null;
		if (popup != null) {
			popup.show(canvas, e.getX(), e.getY());
			return;
		}
		ModelShape hit = null;
		Vector shapes = canvas.getAllShapes();
		// Searched from last to first, so where shapes overlap the one drawn on top is hit.
		for (int i = shapes.size() - 1; i >= 0 && hit == null; i--) {
			Object shape = shapes.get(i);
			if (shape instanceof ModelShape && ((ModelShape) shape).getBounds().contains(p)) {
				hit = (ModelShape) shape;
			}
		}
		// An empty item array clears the selection when nothing was hit.
		CanvasItem[] items = hit == null ? new CanvasItem[0] : new CanvasItem[] {hit};
		canvas.selectFilteredElements(items, new HitResult(hit), true, p, e.isShiftDown(), e.isShiftDown());
		canvas.setConnectTool(hit instanceof ViewTableShape ? JoinConnectTool.start(canvas, (ViewTableShape) hit, p) : null);
		// A shape is moved only when no join was started. While a tool is active, drags go to the
		// tool.
		dragged = canvas.getConnectTool() == null ? hit : null;
		if (hit != null) {
			// The press's offset inside the shape, so the shape does not jump to put its corner
			// under the mouse.
			dx = p.x - hit.getBounds().x;
			dy = p.y - hit.getBounds().y;
		}
		canvas.repaint();
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		if (canvas.getConnectTool() != null) {
			canvas.getConnectTool().dragTo(canvas.toDiagramPoint(e.getPoint()));
		} else if (dragged != null) {
			java.awt.Point p = canvas.toDiagramPoint(e.getPoint());
			// Clamped to 0, so a shape cannot go above or left of the diagram's origin.
			dragged.setBoundsAndNotify(Math.max(0, p.x - dx), Math.max(0, p.y - dy), dragged.getWidth(), dragged.getHeight(), true, false);
			canvas.revalidateCanvas();
		}
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		if (canvas.getConnectTool() != null) {
			canvas.getConnectTool().release(canvas.toDiagramPoint(e.getPoint()));
		}
		// Cleared on every release, whether or not a tool was running.
		canvas.setConnectTool(null);
		dragged = null;
	}
}
