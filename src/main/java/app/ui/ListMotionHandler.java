/*
 * Turns mouse motion over a TopicList into hover behaviour. Hovering a row selects it, shows a
 * hand cursor, and starts or restarts a 500 ms one-shot timer whose action calls handleClick.
 * handleClick dispatches on the row's priority: 6 and 5 send highlight commands to an editor tool,
 * special types highlight a child element in the tab pane, and all others place numbered marks in
 * the diagram view. Any tool stored in owner.diagram is cancelled later by TopicList.resetHover.
 */
package app.ui;

import com.vp.postmania.model.TWKContentMark;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;

import javax.swing.Timer;

class ListMotionHandler extends MouseMotionAdapter {

	final TopicPanel owner;

	final TopicList list;

	ListMotionHandler(TopicList list, TopicPanel owner) {
		super();
		this.list = list;
		this.owner = owner;
	}

	/**
	 * Needs the current topic to be a TopicContext; otherwise only the tab highlight is cleared.
	 */
	final void handleClick(ContentInfo ci) {
		list.clearHighlight();
		if (list.owner.currentTopic instanceof TopicContext) {
			Integer prio = ci.getPriority();
			// Priority 6 resolves the selected element and, only for a Document, builds a
			// FoeSelectionTool that receives the row's aliases.
			if (prio != null && prio.intValue() == 6) {
				String elemId = ((TopicContext) list.owner.currentTopic)
						.getSelectedElement();
				ModelElement elem = null;
				if (elemId != null) {
					EditorTool t = ((TopicContext) list.owner.currentTopic)
							.getDiagram();
					if (t != null) {
						elem = t.getProject().getDiagramContext().getElementById(elemId);
					}
				}
				if (elem instanceof Document) {
					EditorTool tool = FoeSelectionTool.fromElement(elem, false);

					if (tool != null) {
						// Stored so that TopicList.resetHover can send CancelFoeSelection later.
						list.owner.diagram = tool;
						tool.executeWith("HighlightFoeSteps",
								(Object) ci.getAliases());
					}
				}
			} else if (prio != null && prio.intValue() == 5) {
				String elemId = ((TopicContext) list.owner.currentTopic)
						.getSelectedElement();
				ModelElement elem = null;
				if (elemId != null) {
					EditorTool t = ((TopicContext) list.owner.currentTopic)
							.getDiagram();
					if (t != null) {
						elem = t.getProject().getDiagramContext().getElementById(elemId);
					}
				}
				// Priority 5 uses the topic's own diagram tool instead of building a new one.
				if (elem instanceof ProcedureModel) {
					EditorTool t = ((TopicContext) list.owner.currentTopic)
							.getDiagram();
					if (t != null) {
						list.owner.diagram = t;
						t.executeWith(
								"HighlightProcedureSteps", (Object) ci
										.getAliases());
					}

				}
			} else if (list.owner.isSpecialType(prio)) {
				if (list.owner.tabPane != null) {
					String elemId = ((TopicContext) list.owner.currentTopic)
							.getSelectedElement();
					if (elemId != null && elemId.length() > 0) {
						EditorTool t = ((TopicContext) list.owner.currentTopic)
								.getDiagram();
						if (t != null) {
							ModelElement elem = t.getProject().getDiagramContext().getElementById(elemId);
							if (elem != null) {
								String alias = ci.getType();
								if (alias != null && alias.length() > 0) {
									ModelElement focus = elem
											.getChildById(alias);
									if (focus != null) {
										list.owner.tabPane.setHighlightedElement(focus);
									}
								}
							}
						}
					}
				}
			} else {
				DiagramView dv = ((TopicContext) list.owner.currentTopic)
						.getDiagramView();
				if (dv != null) {
					// Old marks are cleared even when shouldShow rejects the priority, so a hidden
					// priority leaves the view with no marks.
					dv.clearMarks();
					boolean doHighlight = list.owner.shouldShow(prio);
					if (doHighlight) {
						TWKContentMark[] marks = ci.getMarks();
						if (marks != null && marks.length > 0) {
							ArrayList l = new ArrayList(
									marks.length);
							for (TWKContentMark mark : marks) {
								// Each content mark becomes a label at its X/Y position showing
								// its index; for example, index 3 at (40, 12) draws "3" there.
								LabelMark m = new LabelMark();
								m.setPosition(new Point(mark.getMarkX(),
										mark.getMarkY()));
								m.setText(String.valueOf(mark
										.getMarkIndex()));
								l.add(m);
							}
							if (!l.isEmpty()) {
								dv.setMarks((LabelMark[]) l.toArray(new LabelMark[l.size()]));
							}
						}
					}
				}
			}
		}
	}

	@Override
	public void mouseMoved(MouseEvent e) {
		Point p = e.getPoint();
		int index = list.cellIndexAt(p);
		// Reacts only when the row under the pointer changes, so motion within one row leaves the
		// running timer alone.
		if (index != list.getSelectedIndex()) {
			if (index >= 0) {
				list.setSelectedIndex(index);
				list.setCursor(Cursor
						.getPredefinedCursor(Cursor.HAND_CURSOR));
				// The first hover creates the timer and later row changes restart it, so the click
				// fires 500 ms after the pointer enters its final row.
				if (list.hoverTimer == null) {
					list.hoverTimer = new Timer(500,
							new HoverTimerAction(this));
					list.hoverTimer.setRepeats(false);
					list.hoverTimer.start();
				} else {
					list.hoverTimer.restart();
				}
			} else {
				// The pointer is outside every cell, as cellIndexAt returns -1 there.
				list.resetHover();
				list.clearHighlight();
			}
		}
	}
}
