/*
 * Provides a single-selection list in which hovering selects rows, driven by ListMotionHandler and
 * ListExitHandler, which share its hoverTimer field.
 */
package app.ui;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JList;
import javax.swing.ListSelectionModel;
import javax.swing.Timer;

class TopicList extends JList {

	Timer hoverTimer = null;

	final TopicPanel owner;

	public TopicList(TopicPanel topicPanel, NotifyListModel listModel) {
		super(listModel);
		owner = topicPanel;
		getSelectionModel().setSelectionMode(
				ListSelectionModel.SINGLE_SELECTION);

		addMouseListener(new ListExitHandler(this, owner));
		addMouseMotionListener(new ListMotionHandler(this, owner));

	}

	public int cellIndexAt(Point p) {
		// locationToIndex returns the nearest row even below the last cell, so the point must also
		// fall inside that row's bounds or the result is -1.
		int i = locationToIndex(p);
		if (i >= 0) {
			Rectangle r = getCellBounds(i, i);
			if (r == null || !r.contains(p)) {
				i = -1;
			}
		}
		return i;
	}

	final void clearHighlight() {
		if (owner.tabPane != null) {
			owner.tabPane.setHighlightedElement(null);
		}
	}

	final void resetHover() {
		// Cancels the selection tool that handleClick stored, using the command matching its type,
		// and then forgets it.
		if (owner.diagram != null) {
			if (owner.diagram instanceof FoeSelectionTool) {
				owner.diagram.executeCommand(
						"CancelFoeSelection");
			} else if (owner.diagram instanceof ProcedureSelectionTool) {
				owner.diagram.executeCommand(
						"CancelProcedureSelection");

			}
			owner.diagram = null;
		}
		if (owner.currentTopic instanceof TopicContext) {
			DiagramView dv = ((TopicContext) owner.currentTopic)
					.getDiagramView();
			if (dv != null) {
				dv.clearMarks();
			}
		}
		// Clears the selection, the cursor and any pending timer so that the next hover starts
		// fresh.
		clearSelection();
		setCursor(Cursor.getDefaultCursor());
		if (hoverTimer != null) {
			hoverTimer.stop();
			hoverTimer = null;
		}
	}
}
