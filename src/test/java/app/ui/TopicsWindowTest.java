/*
 * Runs the Team > Discussion side panel against a TeamServerStub while a second client, bob, posts
 * topics on his own login. Each test builds a Shop project and has bob open the diagram on the
 * server and post. It then opens the main window, logs ann in through the Team menu and opens
 * Discussion. The panel loads and refreshes after queued work, so checks go through until, which
 * polls a condition on the event dispatch thread. The tests follow diagram tabs, filter by a
 * clicked shape, commit a flow of events before discussing it, and cover preview, follow, replies,
 * new topics and leaving.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import com.vp.postmania.model.TWKTopicContent;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.concurrent.Callable;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.junit.jupiter.api.Test;

/**
 * Team > Discussion beside a diagram, against the team server stand-in: list, hover preview, read,
 * reply, new topic, follow, live refresh, filter by the selected shape, leave.
 */
class TopicsWindowTest extends TeamServerTest {
	/**
	 * Evaluates the condition on the event dispatch thread up to 400 times, 100 ms apart (about 40
	 * seconds), and fails the test if it never holds.
	 */
	static void until(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 400; i++) {
			boolean[] done = new boolean[1];
			AttachDiagramWindowTest.on(() -> done[0] = condition.call());
			if (done[0]) {
				return;
			}
			Thread.sleep(100);
		}
		fail("timed out");
	}

	/**
	 * Topic text with its mark position; the preview test checks that a mark x of 40 reaches the
	 * diagram view.
	 */
	static TWKTopicContent text(String text, int x, int y) {
		TWKTopicContent c = new TWKTopicContent();
		c.setContent(text);
		c.setMarkX(x);
		c.setMarkY(y);
		return c;
	}

	/**
	 * Sends press, release and click with button 1 at one point, the sequence a real click
	 * delivers, so listeners on any of them react.
	 */
	static void click(Component c, int x, int y) {
		for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED }) {
			c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), MouseEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
		}
	}

	/** Opens the main window on the project with the diagram, logs ann in (Team > Login...), then Team > Discussion. */
	static void openDiscussion(ModelContext2 project, EditorTool diagram) throws Exception {
		JFrame[] window = new JFrame[1];
		AttachDiagramWindowTest.on(() -> {
			AppContext.getInstance().getWorkbench().setProjectContext(project);
			window[0] = Launcher.createWindow();
			window[0].setVisible(true);
			DiagramManager.getInstance().openDiagram(diagram);
		});
		// Called outside on, since it posts its own steps and invokeAndWait cannot be called from
		// the event dispatch thread.
		loginFromTeamMenu("ann");
		AttachDiagramWindowTest.on(() -> {
			JFrame frame = window[0];
			// The last menu of the bar is used as Team.
			JMenu team = frame.getJMenuBar().getMenu(frame.getJMenuBar().getMenuCount() - 1);
			for (Component item : team.getMenuComponents()) {
				if (item instanceof JMenuItem && "Discussion".equals(((JMenuItem) item).getText())) {
					((JMenuItem) item).doClick();
				}
			}
		});
	}

	/** bob, logged in to the stand-in on his own. */
	static PostmaniaClient bob() throws Exception {
		// bob logs in through his own Teamwork, apart from the application's session, and his
		// PostmaniaClient is initialised before it is returned.
		Teamwork bobLogin = new Teamwork();
		bobLogin.login("bob", "pw");
		PostmaniaClient bob = new Session(bobLogin).getPostManiaService();
		bob.init();
		return bob;
	}

	/** The subjects the discussion panel lists, once it lists the count. */
	static java.util.List<String> listed(TopicPanel panel, int count) throws Exception {
		// The list is cleared on each poll, so what is returned comes from the poll that saw the
		// count; it stays empty while the panel shows another view.
		java.util.List<String> names = new java.util.ArrayList<String>();
		until(() -> {
			names.clear();
			if (panel.contentView instanceof PostManiaPanel) {
				javax.swing.ListModel model = ((PostManiaPanel) panel.contentView).topicList.getModel();
				for (int i = 0; i < model.getSize(); i++) {
					names.add(((ContentInfo) model.getElementAt(i)).getName());
				}
			}
			return names.size() == count;
		});
		return names;
	}

	@Test
	void followsTheDiagramTabs() throws Exception {
		ModelContext2 project = new ModelContext2();
		project.setName("Shop");
		EditorTool domain = AttachDiagramWindowTest.diagram(project, "ClassDiagram", "Domain", 20, 20);
		EditorTool orders = AttachDiagramWindowTest.diagram(project, "ClassDiagram", "Orders", 20, 20);
		PostmaniaClient bob = bob();
		// bob's topics must use the id the server gives the diagram, not the local diagram id.
		int serverId = bob.openDiagram("Shop", orders.getId(), true, null).getDiagram().getId();
		bob.postTopic(serverId, 0, "Totals", 0, 0, 0, 0, 1, null, text("Sum up", 0, 0));
		openDiscussion(project, domain);
		TopicPanel panel = SidePanelController.getInstance().getTopicPanel();
		// ann starts on Domain, which has no topics.
		listed(panel, 0);

		// a click on the Orders tab: its topic is listed, and the server has Orders open for ann
		AttachDiagramWindowTest.on(() -> DiagramManager.getInstance().openDiagram(orders, false));
		// Selecting tab 1 switches to Orders, whose topic the panel then lists and ann's own
		// session also returns.
		AttachDiagramWindowTest.on(() -> DiagramManager.getInstance().getPane().setSelectedIndex(1));
		assertEquals(java.util.List.of("Totals"), listed(panel, 1));
		assertEquals("Totals", Session.getInstance().getPostManiaService().showTopics(null).getTopics()[0].getSubject());
		// Hiding the detail leaves the diagram before the next test.
		AttachDiagramWindowTest.on(() -> SidePanelController.getInstance().setDetailVisible(false));
	}

	@Test
	void listsTheClickedShapesTopics() throws Exception {
		ModelContext2 project = new ModelContext2();
		project.setName("Shop");
		EditorTool diagram = AttachDiagramWindowTest.diagram(project, "ClassDiagram", "Domain", 20, 20, 300, 20);
		PostmaniaClient bob = bob();
		int serverId = bob.openDiagram("Shop", diagram.getId(), true, null).getDiagram().getId();
		String c0 = diagram.getElements()[0].getModelElement().getId();
		// This topic is tied to C0's model element id, while Layout has none.
		bob.postTopicWithOptions(serverId, c0, 3, null, null, "About C0", 0, 0, 0, 0, 1, null, text("Split", 0, 0));
		bob.postTopic(serverId, 0, "Layout", 0, 0, 0, 0, 1, null, text("Too wide", 0, 0));
		openDiscussion(project, diagram);
		TopicPanel panel = SidePanelController.getInstance().getTopicPanel();
		listed(panel, 2);

		// a click on C0's shape lists its topic alone; a click on the empty diagram lists all again
		vpsdenb.component.DiagramComponent view = DiagramManager.getInstance().getActiveDiagram();
		// The click at 25,25 lists only C0's topic, so it lands on C0's shape; 200,300 lists both
		// again.
		AttachDiagramWindowTest.on(() -> click(view, 25, 25));
		assertEquals(java.util.List.of("About C0"), listed(panel, 1));
		AttachDiagramWindowTest.on(() -> click(view, 200, 300));
		listed(panel, 2);
		AttachDiagramWindowTest.on(() -> SidePanelController.getInstance().setDetailVisible(false));
	}

	@Test
	void commitsAFlowOfEventsBeforeItsTopics() throws Exception {
		ModelContext2 project = new ModelContext2();
		project.setName("Shop");
		AttachDiagramWindowTest.on(() -> AppContext.getInstance().getWorkbench().setProjectContext(project));
		// A flow of events from a new use case that is not committed yet, so the panel first shows
		// NoTopicsView.
		ModelElement useCase = project.getDiagramContext().createElement("UseCase");
		FoeSelectionTool flow = FoeSelectionTool.fromElement(useCase, true);
		openDiscussion(project, flow);
		TopicPanel panel = SidePanelController.getInstance().getTopicPanel();
		until(() -> panel.contentView instanceof NoTopicsView);
		// The commit click is queued because it opens a dialog, which waitFor then finds.
		AttachDiagramWindowTest.on(() -> javax.swing.SwingUtilities.invokeLater(((NoTopicsView) panel.contentView).commitButton::doClick));
		javax.swing.JDialog ask = AttachDiagramWindowTest.waitFor(javax.swing.JDialog.class);
		AttachDiagramWindowTest.on(() -> ComponentSearch.find(ask, javax.swing.JButton.class, "OK").doClick());
		until(() -> panel.contentView instanceof PostManiaPanel);
		// After OK the session records the flow as committed under the project name, and the topic
		// list appears.
		assertTrue(Session.getInstance().getCommittedDiagrams().contains("Shop", flow.getId()));
		AttachDiagramWindowTest.on(() -> SidePanelController.getInstance().setDetailVisible(false));
	}

	@Test
	void discussesTheActiveDiagram() throws Exception {
		ModelContext2 project = new ModelContext2();
		project.setName("Shop");
		EditorTool diagram = AttachDiagramWindowTest.diagram(project, "ClassDiagram", "Domain", 20, 20, 300, 20);
		PostmaniaClient bob = bob();
		int serverId = bob.openDiagram("Shop", diagram.getId(), true, null).getDiagram().getId();
		// The mark at 40,50 is what the hover preview is expected to show.
		bob.postTopic(serverId, 0, "Naming", 0, 0, 0, 0, 1, null, text("Rename C0", 40, 50));

		openDiscussion(project, diagram);
		TopicPanel panel = SidePanelController.getInstance().getTopicPanel();
		until(() -> panel.contentView instanceof PostManiaPanel && ((PostManiaPanel) panel.contentView).topicList.getModel().getSize() == 1);
		PostManiaPanel list = (PostManiaPanel) panel.contentView;

		// hover preview: the topic's numbered mark is shown on the diagram view
		AttachDiagramWindowTest.on(() -> {
			Rectangle cell = list.topicList.getCellBounds(0, 0);
			// A MOUSE_MOVED over the first cell triggers the preview mark on the diagram.
			list.topicList.dispatchEvent(new MouseEvent(list.topicList, MouseEvent.MOUSE_MOVED, 0, 0, cell.x + 5, cell.y + 5, 0, false));
		});
		until(() -> diagram.getDiagramView().getMarks().length == 1);
		assertEquals(40, diagram.getDiagramView().getMarks()[0].getPosition().x);

		// follow, then bob's new topic arrives with the next refresh
		AttachDiagramWindowTest.on(() -> list.followButton.doClick());
		assertTrue(panel.loaded);
		bob.postTopic(serverId, 0, "Layout", 0, 0, 0, 0, 1, null, text("Too wide", 0, 0));
		until(() -> list.topicList.getModel().getSize() == 2);

		// read the older topic and reply to it
		AttachDiagramWindowTest.on(() -> {
			// The row order is not fixed, so the index of Naming is looked up.
			int i = "Naming".equals(((ContentInfo) list.topicList.getModel().getElementAt(0)).getName()) ? 0 : 1;
			Rectangle cell = list.topicList.getCellBounds(i, i);
			click(list.topicList, cell.x + 5, cell.y + 5);
		});
		until(() -> panel.contentView instanceof ReplyPanel && ((ReplyPanel) panel.contentView).replyList.header != null);
		ReplyPanel read = (ReplyPanel) panel.contentView;
		AttachDiagramWindowTest.on(() -> {
			ReplyComposer composer = ComponentSearch.find(read.replyList, ReplyComposer.class, null);
			ComponentSearch.find(composer, MarkTextArea.class, null).setText("Done");
			composer.postReply();
		});
		// The width of the reply model's content is passed to openTopic as the topic id, so bob
		// can read ann's reply back.
		int naming = ((ContentInfo) read.replyModel.getContent()).getWidth();
		assertEquals("Done", bob.openTopic(naming, null).getTopic().getReplies()[0].getContent());
		// a second reply by Ctrl+Enter and a third by Post add one row each
		AttachDiagramWindowTest.on(() -> {
			ReplyComposer composer = ComponentSearch.find(read.replyList, ReplyComposer.class, null);
			MarkTextArea area = ComponentSearch.find(composer, MarkTextArea.class, null);
			area.setText("Second");
			// Ctrl+Enter in the text area posts the same way as the Post button, and each post
			// adds one ReplyRow in order.
			area.dispatchEvent(new java.awt.event.KeyEvent(area, java.awt.event.KeyEvent.KEY_PRESSED, 0,
					java.awt.event.KeyEvent.CTRL_DOWN_MASK, java.awt.event.KeyEvent.VK_ENTER, '\n'));
			ComponentSearch.find(composer, MarkTextArea.class, null).setText("Third");
			ComponentSearch.find(composer, javax.swing.JButton.class, "Post").doClick();
			java.util.List<String> rows = new java.util.ArrayList<String>();
			for (Component row : read.replyList.getComponents()) {
				if (row instanceof ReplyRow) {
					rows.add(ComponentSearch.find((ReplyRow) row, ItemText.class).getText());
				}
			}
			assertEquals(java.util.List.of("Done", "Second", "Third"), rows);
		});

		// back to the list, a new topic of ann's
		AttachDiagramWindowTest.on(() -> {
			// Showing topics with no filter returns to the list, where New Post opens a
			// PostTopicTab.
			panel.showTopics(null, null, null);
			ComponentSearch.find(panel, javax.swing.JButton.class, "New Post").doClick();
			PostTopicTab tab = (PostTopicTab) panel.contentView;
			tab.editor.getSubjectField().setText("Missing class");
			tab.editor.getMarks()[0].getTextArea().setText("Add Order");
			ComponentSearch.find(tab.editor, javax.swing.JButton.class, "Post").doClick();
		});
		// The new topic is listed first, and bob sees all three topics.
		until(() -> panel.contentView instanceof PostManiaPanel && "Missing class".equals(
				((ContentInfo) ((PostManiaPanel) panel.contentView).topicList.getModel().getElementAt(0)).getName()));
		assertEquals(3, bob.showTopics(null).getTopics().length);
		AttachDiagramWindowTest.on(() -> assertEquals(3, ((PostManiaPanel) panel.contentView).topicList.getModel().getSize()));

		// leaving the diagram closes it on the server
		AttachDiagramWindowTest.on(() -> SidePanelController.getInstance().setDetailVisible(false));
		AttachDiagramWindowTest.on(() -> assertFalse(SidePanelController.getInstance().getSidePanel().isShowing()));
		// Once the panel is hidden, no refresh is left pending.
		assertFalse(panel.refreshPending);
	}
}
