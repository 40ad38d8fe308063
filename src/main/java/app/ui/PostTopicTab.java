/*
 * Panel mode for writing a new topic. setContent builds the New Post header and a scrollable
 * TopicEditorPanel in the host, then prepares the diagram for input. It either starts a step
 * selection in a fallback tool or places a first mark and installs listeners that add marks on
 * clicks or placements. getContent removes those listeners, cancels the selection, clears the
 * panels and returns the object given to setContent.
 */
package app.ui;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Point;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/**
 * The topic panel mode for posting.
 */
class PostTopicTab extends DefaultPanelMode {

	PostTopicTab(TopicPanel host) {
		this.host = host;
	}

	@Override
	public void setContent(Object path) {
		// Kept only so getContent can hand back the same object.
		result = path;

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets.left = 5;

		JLabel postLabel = new PostButtonLabel(this, IconLoader.load("icons/VPUML/toolbar/postmania/postmania24.png"), SwingConstants.LEFT);
		postLabel.setText(Messages.getInstance().translate("New Post"));
		FontUtil.applyFont(postLabel, TopicPanel.textColor, 16, Font.PLAIN);
		gridBagConstraints.weightx = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		host.northPanel.add(postLabel, gridBagConstraints);

		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.weightx = 0;

		editor = new TopicEditorPanel(this);
		JScrollPane s = new JScrollPane(editor);
		s.setBorder(BorderFactory.createEmptyBorder());
		// Horizontal scrolling is off; TopicEditorPanel takes its preferred width from its parent.
		s.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		host.centerPanel.add(BorderLayout.CENTER, s);

		editor.getSubjectField().requestFocus();

		boolean hasMark = false;
		if (host.currentTopic instanceof TopicContext) {
			// For special model types, the first mark row, created by the TopicEditorPanel
			// constructor, gets a diagram mark at once, labelled "1".
			hasMark = host.isSpecialType(host.modelType);
			if (hasMark) {
				DiagramView d = ((TopicContext) host.currentTopic).getDiagramView();
				if (d != null) {
					DiagramMark mark = createMark(d, true, null);
					editor.getMarks()[0].setMark(mark);
				}
			}
		}
		host.northPanel.setVisible(true);

		if (host.currentTopic instanceof TopicContext) {
			EditorTool tool = ((TopicContext) host.currentTopic).getFallbackDiagram();
			// Same tool choice as PostActionListener: a FoeSelectionTool, or a
			// ProcedureSelectionTool with model type 5, uses step selection; otherwise marks are
			// placed only for special types on a diagram that is a JComponent.
			if (tool instanceof FoeSelectionTool) {
				tool.executeCommand("StartFoeSelection");
			} else if (tool instanceof ProcedureSelectionTool && host.modelType != null &&
				(host.modelType).intValue() == 5) {
				tool.executeCommand("StartProcedureSelection");
			} else if (hasMark) {
				DiagramView d = ((TopicContext) host.currentTopic).getDiagramView();
				if (d instanceof JComponent) {
					d.setPointListener(true, new MarkPlacedListener(this));
					// The pick listener is registered toolkit-wide and kept in a field so
					// getContent can remove it.
					Toolkit.getDefaultToolkit().addAWTEventListener
						(pickListener = new MarkPickListener
							(this, d, (JComponent) d),
						 AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
				}
			}
		}
	}

	final DiagramMark createMark(DiagramView d, boolean showBounds, Point pos) {
		// The label is the current number of mark rows, so callers add the row first: with one
		// existing row, addMark makes two and the new mark is labelled "2", matching the row's "2:
		// ".
		return d.createMark(String.valueOf(editor.getMarks().length), showBounds, pos);
	}

	@Override
	public Object getContent() {
		editor.releaseImageListener();
		if (pickListener != null) {
			Toolkit.getDefaultToolkit().removeAWTEventListener(pickListener);
			pickListener = null;
		}
		if (host.currentTopic instanceof TopicContext) {
			DiagramView view = ((TopicContext) host.currentTopic).getDiagramView();
			if (view != null) {
				view.setPointListener(false, null);
				view.resetSelection();
			}

			EditorTool tool = ((TopicContext) host.currentTopic).getFallbackDiagram();
			if (tool instanceof FoeSelectionTool) {
				tool.executeCommand("CancelFoeSelection");
			} else if (tool instanceof ProcedureSelectionTool) {
				tool.executeCommand("CancelProcedureSelection");
			}
		}

		host.northPanel.removeAll();
		host.northPanel.setVisible(false);
		host.centerPanel.removeAll();
		return result;
	}

	private MarkPickListener pickListener;
	TopicEditorPanel editor;
	private Object result;
	final TopicPanel host;
}
