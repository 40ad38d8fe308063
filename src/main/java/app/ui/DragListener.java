/*
 * Lets the left mouse button drag an annotation's offset, but only if the owner has stateInfo when
 * the button is pressed. Press records the start point in timeline coordinates and the current
 * offset. Drag stores a provisional offset in the owner's offsetX and offsetY and lays the
 * timeline out again. Release clears those fields and applies the final offset.
 */
package app.ui;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/**
 * Drags the annotation pointer: while dragging the viewer shows the new offset; on release the
 * annotation takes it, as one undoable change.
 */
class DragListener extends MouseAdapter {
	final WireframeEditor owner;
	private Point start;
	private int startX;
	private int startY;

	DragListener(WireframeEditor owner) {
		this.owner = owner;
	}

	public void mousePressed(MouseEvent e) {
		if (owner.stateInfo != null && SwingUtilities.isLeftMouseButton(e)) {
			start = SwingUtilities.convertPoint(e.getComponent(), e.getPoint(), owner.timeline);
			startX = owner.getOffsetX();
			startY = owner.getOffsetY();
		}
	}

	public void mouseDragged(MouseEvent e) {
		if (start != null) {
			Point p = SwingUtilities.convertPoint(e.getComponent(), e.getPoint(), owner.timeline);
			double zoom = owner.timeline.getZoom();
			// Screen distance is divided by the zoom: at zoom 2, a 10 pixel drag moves the offset
			// by 5.
			owner.offsetX = Integer.valueOf(startX + (int) Math.round((p.x - start.x) / zoom));
			owner.offsetY = Integer.valueOf(startY + (int) Math.round((p.y - start.y) / zoom));
			owner.timeline.updateLayout();
			owner.timeline.repaint();
		}
	}

	public void mouseReleased(MouseEvent e) {
		if (start != null) {
			start = null;
			// offsetX is still null when the button was pressed and released without a drag, so
			// nothing is recorded.
			if (owner.offsetX != null) {
				int x = owner.offsetX.intValue();
				int y = owner.offsetY.intValue();
				owner.offsetX = null;
				owner.offsetY = null;
				ModelElement pointer = owner.stateInfo.getElement();
				UndoTransaction transaction = new UndoTransaction();
				transaction.begin(0);
				try {
					// x and y are recorded before setOffset, inside the transaction, so one undo
					// restores both.
					UndoManager.record(pointer.getModelPropertyByName("x"));
					UndoManager.record(pointer.getModelPropertyByName("y"));
					owner.stateInfo.setOffset(x, y);
				} finally {
					transaction.end();
				}
			}
		}
	}
}
