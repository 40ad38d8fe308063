/*
 * Builds and sends the post-topic request when the Post button is pressed. It reads the current
 * topic context and collects content either from a step selection in a fallback tool or from every
 * mark editor with its diagram position. It gathers the selected author ids and calls one of two
 * client methods while the background refresher is paused. A returned error message or an
 * ApiException is shown in an error dialog, and returned topics are shown in the host.
 */
package app.ui;

import com.vp.postmania.model.TWKAuthorLookup;
import com.vp.postmania.model.TWKPostmaniaPostTopicResultData;
import com.vp.postmania.model.TWKTopicContent;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * ActionListener for post button to send the post topic request.
 */
class PostActionListener implements ActionListener {
	public void actionPerformed(ActionEvent ev) {
		PostmaniaClient client = editor.owner.host.getSession();
		// With no client session, or a current topic that is not a TopicContext, the press does
		// nothing.
		if (client != null && editor.owner.host.currentTopic instanceof TopicContext) {
			TopicContext d = (TopicContext) editor.owner.host.currentTopic;

			int diagramId = d.getSelectedIndex();
			if (diagramId == -1) {
				Messages msg = Messages.getInstance();
				DialogUtil.showMessageDialog(editor.owner.host, msg.translate("Cannot open diagram from server"), msg.translate("Error"), JOptionPane.ERROR_MESSAGE);
			} else {
				TWKTopicContent[] contents = null;
				int x = 0;
				int y = 0;
				int w = 0;
				int h = 0;
				String[] procSelection = null;

				EditorTool tool = d.getFallbackDiagram();
				// Since && binds tighter than ||, a FoeSelectionTool always takes this branch,
				// while a ProcedureSelectionTool does so only when the model type is 5.
				if (tool instanceof FoeSelectionTool ||
					tool instanceof ProcedureSelectionTool &&
					editor.owner.host.modelType != null &&
					editor.owner.host.modelType.intValue() == 5) {
					// Without a selected element or with no mark editors, contents stays null and
					// nothing is sent, with no message shown.
					if (d.getSelectedElement() != null &&
						editor.owner.editor.getMarks().length > 0) {
						// fetch fills ret[0]; anything other than a String array leaves
						// procSelection null and leads to the "select steps" error.
						Object[] ret = new Object[1];
						if (tool instanceof FoeSelectionTool) {
							tool.fetch("GetFoeSelection", ret);
						} else {
							tool.fetch("GetProcedureSelection", ret);
						}
						Object selection = ret[0];
						if (selection instanceof String[]) {
							procSelection = (String[]) selection;
						}
						if (procSelection != null && procSelection.length > 0) {
							TWKTopicContent content = new TWKTopicContent();
							// Step-selection posts carry a single content with mark index -1,
							// taken from the first mark editor's text only.
							content.setMarkIndex(-1);
							content.setContent(editor.owner.editor.getMarks()[0].getTextArea().getText());
							contents = new TWKTopicContent[] { content };
						} else {
							Messages msg = Messages.getInstance();
							DialogUtil.showMessageDialog(editor.owner.host,
								msg.translate("Please select one or more steps"),
								msg.translate("Error"),
								JOptionPane.ERROR_MESSAGE);
						}
					}
				} else {
					DiagramView v = d.getDiagramView();
					if (v != null) {
						TopicMarkEditor[] marks = editor.owner.editor.getMarks();
						// One content per mark editor, in order; its mark index is its position,
						// and coordinates are set only when a diagram mark is attached.
						int m = marks.length;
						contents = new TWKTopicContent[m];
						for (int i = 0; i < m; i++) {
							TopicMarkEditor mark = marks[i];
							TWKTopicContent content = new TWKTopicContent();
							DiagramMark dm = mark.getMark();
							if (dm != null) {
								content.setMarkX((int) dm.getX());
								content.setMarkY((int) dm.getY());
							}
							content.setMarkIndex(i);
							content.setContent(mark.getTextArea().getText());

							contents[i] = content;
						}

						// The diagram's selection bounds become the x, y, w, h sent with the post;
						// on the step-selection path they stay 0.
						Rectangle bounds = v.getSelectionBounds();
						x = bounds.x;
						y = bounds.y;
						w = bounds.width;
						h = bounds.height;
					}
				}

				if (contents != null) {
					try {
						String elementId = d.getSelectedElement();
						int[] uids = null;

						// get selected ids
						TWKAuthorLookup[] authors = editor.authorField.getSelected();
						if (authors != null && authors.length > 0) {
							// Author ids stay null rather than an empty array when nobody is
							// picked.
							uids = new int[authors.length];
							for (int i = 0; i < uids.length; i++) {
								uids[i] = authors[i].getId();
							}
						}

						RefreshThread thread = PostManiaManager.getInstance(editor.owner.host.context.getSession()).getRefresher();
						// The refresher is paused for the duration of the request; the finally
						// block resumes it even when a post call throws.
						thread.setPaused(true);
						TWKPostmaniaPostTopicResultData result;
						try {
							// Without a selected element the diagram-level call is used and a
							// missing model type defaults to 0; with an element, the options call
							// defaults it to 3.
							if (elementId == null) {
								Integer modelType = editor.owner.host.modelType;
								if (modelType == null) {
									modelType = 0;
								}
								result = client.postTopic(diagramId,
									modelType,
									editor.owner.editor.getSubjectField().getText(),
									x, y, w, h,
									d.getProjectRevision(),
									uids,
									contents);
							} else {
								Integer modelType = editor.owner.host.modelType;
								if (modelType == null) {
									modelType = 3;
								}
								// A version id is passed only when exactly one id is selected in
								// the host.
								String version = editor.owner.host.selectedIds != null &&
									editor.owner.host.selectedIds.length == 1 ? editor.owner.host.selectedIds[0] : null;
								result = client.postTopicWithOptions(diagramId,
									elementId,
									modelType,
									version,
									procSelection,
									editor.owner.editor.getSubjectField().getText(),
									x, y, w, h,
									d.getProjectRevision(),
									uids,
									contents);
							}
						} finally {
							thread.setPaused(false);
						}

						if (result != null) {
							String err = result.getErrorMessage();
							if (err != null) {
								showError(err);
							} else if (result.getTopics() != null) {
								editor.owner.host.showTopics(editor.owner.host.getSelectedElement(), result.getTopics(), System.currentTimeMillis());
							}
						}
					} catch (ApiException e) {
						ErrorLog.log(e);
						showError(e.getMessage());
					}
				}
			}
		}
	}

	private void showError(String err) {
		Messages msg = Messages.getInstance();
		DialogUtil.showMessageDialog(editor.owner.host,
			msg.translate("Error when post topic: {0}", err),
			msg.translate("Error"),
			JOptionPane.ERROR_MESSAGE);
	}

	PostActionListener(TopicEditorPanel editor, PostTopicTab owner) {
		this.editor = editor;
		this.owner = owner;
	}

	final TopicEditorPanel editor;
	final PostTopicTab owner;
}
