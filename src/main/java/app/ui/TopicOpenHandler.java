/*
 * Turns an open-topic result into a LayoutEntry on the shared view, carrying the title, page
 * number, bounds, reply boxes and text labels with their marks. It then hands the entry to the
 * reply list, revalidates the center panel and applies the window's highlight. If the priority
 * passes shouldShow and a diagram id is set, it focuses that diagram's editor or opens a new one
 * and moves it off the topic view. The loading indicator is hidden through finally on success and
 * directly on failure.
 */
package app.ui;

import com.vp.postmania.model.TWKContentMark;
import com.vp.postmania.model.TWKPostmaniaOpenTopicResultData;
import com.vp.postmania.model.TWKTopicContent;
import com.vp.postmania.model.TWKTopicDetail;
import com.vp.postmania.model.TWKTopicReply;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

class TopicOpenHandler implements OpenCallback<TWKPostmaniaOpenTopicResultData> {

	final ReplyPanel view;
	
	TopicOpenHandler(ReplyPanel view) {
		this.view = view;
	}
	
	public void onTopicOpened(TWKPostmaniaOpenTopicResultData result) {
		try {
			TWKTopicDetail detail = result.getTopic();
			// A result without a topic leaves the view unchanged, and the finally block still
			// hides the loading indicator.
			if (detail == null) {
				return;
			}
			view.titleLabel.setText(TopicPanel.defaultIfEmpty(detail.getSummary().getSubject()));
			ContentInfo info = view.window.toSummary(detail.getSummary());
			view.replyModel = new LayoutEntry(info);
			view.replyModel.setPageNumber(detail.getProjectRevision());
			view.replyModel.setTitle(detail.getModelId());
	
			Integer x = detail.getX();
			Integer y = detail.getY();
			Integer w = detail.getWidth();
			Integer h = detail.getHeight();
			// Bounds are set only when all four values are present. Any null leaves the entry's
			// bounds unset.
			if (x != null && y != null && w != null && h != null) {
				view.replyModel.setBounds(new Rectangle(x, y, w, h));
			}
			
			// With no replies, setBoxes receives null rather than an empty array.
			ItemBox[] boxes = null;
			TWKTopicReply[] replies = detail.getReplies();
			if (replies != null && replies.length > 0) {
				boxes = new ItemBox[replies.length];
				for (int i = 0; i < replies.length; i++) {
					boxes[i] = view.window.toReply(view.window.context.getSession(), replies[i]);
				}
			}
			view.replyModel.setBoxes(boxes);
			
			TWKTopicContent[] topicContents = detail.getContents();
			if (topicContents != null && topicContents.length > 0) {
		        TextLabel[] texts = new TextLabel[topicContents.length];
		        TWKContentMark[] marks = new TWKContentMark[topicContents.length];
		        for (int i = 0; i < topicContents.length; i++) {
		            TextLabel lbl = new TextLabel();
		            TWKTopicContent c = topicContents[i];
		            lbl.setText(c.getContent());
		            // Each label and its mark share index i and the same mark point, so marks[i]
		            // describes texts[i].
		            int mx = c.getMarkX();
		            int my = c.getMarkY();
		            lbl.setPosition(new Point(mx, my));
		            
		            texts[i] = lbl;
		            
		            TWKContentMark m = new TWKContentMark();
		            m.setMarkIndex(i);
		            m.setMarkX(mx);
		            m.setMarkY(my);
		            
		            marks[i] = m;
		        }
		        view.replyModel.setTexts(texts);
		        info.setMarks(marks);
			}
			
			view.replyList.setTopic(view.replyModel);
			view.window.centerPanel.invalidate();
			view.window.centerPanel.validate();
			
			view.window.applyHighlight(view.replyModel);
			Integer priority = info.getPriority();
			// Stops after the list is shown when the window filters this priority out, so no
			// diagram is opened.
			if (!view.window.shouldShow(priority)) {
				return;
			}
			String diagramId = info.getType();
			if (diagramId != null && diagramId.length() > 0 && view.window.currentTopic instanceof TopicContext) {
				TopicContext tcontext = (TopicContext) view.window.currentTopic;
				String elementId = tcontext.getSelectedElement();
				if (elementId != null && elementId.length() > 0) {
					EditorTool editor = tcontext.getDiagram();
					if (editor != null) {
						ModelElement element = editor.getProject().getDiagramContext().getElementById(elementId);
						if (element != null) {
							ModelElement diagram = element.getChildById(diagramId);
							if (diagram != null && DiagramTypes.get().supports(diagram.getModelType())) {
								// An editor already showing this diagram is focused instead of
								// opening a second one.
								DiagramEditor anotherEditor = DiagramEditor.find(diagram);
								if (anotherEditor != null) {
									anotherEditor.requestFocus();
								} else {
									// open a window diagram beside
									TopicPanel topicView = view.window;
									DiagramEditorFactory factory = DiagramEditorFactory.getInstance();
									DiagramEditor newEditor = factory.create(diagram, null);
									factory.show(newEditor, SwingUtilities.getRoot(view.window), false);
									
									Component diagramWindow = SwingUtilities.getRoot(newEditor);
									Point p = new Point(0, 0);
									// p becomes the topic view's top-left corner in screen
									// coordinates, for comparison with the new diagram window.
									SwingUtilities.convertPointToScreen(p, topicView);
									
									// On overlap, the diagram window moves fully left of the view
									// if its left edge started left of it, and fully right
									// otherwise; its y stays the same. Example: with the view at x
									// 800, width 400, a window at x 600, width 500 moves to x 300.
									if (diagramWindow.getBounds().intersects(new Rectangle(p, topicView.getSize()))) {
										int x1 = diagramWindow.getX();
										if (x1 < p.x) {
											diagramWindow.setLocation(p.x - diagramWindow.getWidth(), diagramWindow.getY());
										} else {
											diagramWindow.setLocation(p.x + topicView.getWidth(), diagramWindow.getY());
										}
									}
								}
							}
						}
					}
				}
			}
		} finally {
			view.window.hideLoading();
		}
	}
	
	public void onTopicFailed(Throwable e) {
		Messages m = Messages.get();
        DialogUtil.showMessageDialog(view.window,
        		m.translate("Error when open topic: {0}", e.getMessage()),
        		m.translate("Error"),
        		JOptionPane.ERROR_MESSAGE);
		view.window.hideLoading();
	}
}
