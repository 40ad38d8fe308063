package app.ui;

import java.awt.Component;
import java.io.File;
import java.io.IOException;

import javax.swing.JLabel;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;

/**
 * The "View" of a topic posted on an older project revision: shows, in the left of the split pane
 * the discussion panel sits in, the current diagram beside the diagram of the topic's revision, both
 * with the topic's area and marks (CompareLoader downloads the revision into tempFile); close puts
 * the diagram back.
 */
public class ReplyPoller {
	File tempFile;
	final int revision;
	final TopicLinkListener callback;
	final JSplitPane splitPane;
	final String project;
	final PostmaniaClient client;
	final EditorTool tool;
	final LayoutEntry entry;
	Component leftComponent;
	private DiagramView preview;
	private DiagramView oldPreview;
	private CompareLoader loader;

	private ReplyPoller(PostmaniaClient client, JSplitPane splitPane, int revision, EditorTool tool, TopicLinkListener callback,
			LayoutEntry entry, String project) {
		this.client = client;
		this.splitPane = splitPane;
		this.revision = revision;
		this.tool = tool;
		this.callback = callback;
		this.entry = entry;
		this.project = project;
	}

	public static ReplyPoller open(ViewState view, PostmaniaClient client, JSplitPane splitPane, int revision, EditorTool tool,
			TopicLinkListener callback, LayoutEntry entry, TopicPanel panel) {
		// project stays null when the topic is not a TopicContext.
		String project = panel.currentTopic instanceof TopicContext ? ((TopicContext) panel.currentTopic).getProjectName() : null;
		return new ReplyPoller(client, splitPane, revision, tool, callback, entry, project);
	}

	/** Compares the topic's revision with the current diagram, with a progress dialog; tells the callback. */
	public void start() {
		loader = new CompareLoader(this);
		// splitPane is the parent the task runner shows its progress over.
		TaskRunner.run(splitPane, loader);
	}

	/** The diagram with the topic's area and numbered marks. */
	Component currentPreview() {
		preview = DiagramViews.get().create(tool);
		return marked(preview);
	}

	/** The diagram as it was at the topic's revision (read from tempFile), with the topic's marks. */
	Component oldPreview() throws IOException {
		ModelContext2 old;
		try {
			old = ModelContext2.load(tempFile);
		} catch (Exception e) {
			// Any load failure comes out as an IOException, with the cause kept.
			throw new IOException(e);
		}
		EditorTool shown = null;
		// There is no break, so if several diagrams share the id, the last one is shown.
		for (EditorTool d : old.getDiagrams()) {
			if (d.getId().equals(tool.getId())) {
				shown = d;
			}
		}
		// A diagram missing from that revision shows a centred message instead of failing.
		if (shown == null) {
			return new JLabel(Messages.getInstance().translate("The diagram is not in revision {0}.", String.valueOf(revision)),
					SwingConstants.CENTER);
		}
		oldPreview = DiagramViews.get().create(shown);
		return marked(oldPreview);
	}

	private DiagramView marked(DiagramView preview) {
		// No area is highlighted when the entry has no bounds.
		if (entry.getBounds() != null) {
			preview.highlightArea(entry.getBounds());
		}
		TextLabel[] texts = entry.getTexts();
		if (texts != null) {
			java.util.List<LabelMark> marks = new java.util.ArrayList<LabelMark>();
			for (int i = 0; i < texts.length; i++) {
				// Texts without a position get no mark, but numbers still follow the text index.
				// For example, with three texts and the second unplaced, the marks read 1 and 3.
				if (texts[i].getPosition() != null) {
					LabelMark mark = new LabelMark();
					mark.setPosition(texts[i].getPosition());
					mark.setText(String.valueOf(i + 1));
					marks.add(mark);
				}
			}
			preview.setMarks(marks.toArray(new LabelMark[marks.size()]));
		}
		return preview;
	}

	/** Puts the diagram that was there back, editable again. */
	public void close() {
		// Nulled so a second close does not set the component again.
		if (leftComponent != null) {
			splitPane.setLeftComponent(leftComponent);
			leftComponent = null;
		}
		if (tool.getDiagramView() != null) {
			tool.getDiagramView().setEditable(true);
		}
		// Both previews are disposed and nulled, so repeated close calls dispose nothing twice.
		for (DiagramView view : new DiagramView[] { preview, oldPreview }) {
			if (view != null) {
				view.dispose();
			}
		}
		preview = null;
		oldPreview = null;
		// The loader exists only after start, so close before start skips the cleanup.
		if (loader != null) {
			loader.cleanup();
		}
	}

	public void stop() {
		// Stopping is the same as closing.
		close();
	}
}
