/*
 * Checks that viewing a discussion topic posted against an older committed revision shows that
 * revision's diagram beside the current one. It also checks that closing the comparison makes the
 * diagram editable again. Bob commits a one-class diagram and posts a topic on it. The project
 * then gets a second class and is committed as revision 2. Ann logs in through the application's
 * controller, opens the diagram's discussion, selects the topic and clicks View. The compare
 * split's left side then holds the current diagram with two elements, and its right side the old
 * one with one element and one mark. TopicsWindowTest.until waits for each panel change before the
 * next step acts on it.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Rectangle;
import java.io.File;

import org.junit.jupiter.api.Test;

/**
 * A topic's View, on a topic posted at an older revision of the committed project: the diagram of
 * that revision shown beside the current one; Close puts the diagram back.
 */
class CompareRevisionWindowTest extends TeamServerTest {
	@Test
	void comparesTheTopicsRevisionWithTheCurrentDiagram() throws Exception {
		ModelContext2 project = new ModelContext2();
		project.setName("Shop");
		EditorTool diagram = AttachDiagramWindowTest.diagram(project, "ClassDiagram", "Domain", 20, 20);
		File file = File.createTempFile("shop", ModelContext2.EXTENSION);
		file.deleteOnExit();
		// The project is saved to a temporary file before committing; deleteOnExit removes the
		// file when the JVM exits.
		assertTrue(project.save(file, null));
		Teamwork bobLogin = new Teamwork();
		bobLogin.login("bob", "pw");
		Session bobSession = new Session(bobLogin);
		PostmaniaClient bob = bobSession.getPostManiaService();
		bob.init();
		TeamProjectService projects = new TeamProjectService(bobSession);
		assertTrue(projects.commitProject(project));
		// Opening the diagram on the server yields its server id, which postTopic needs; the topic
		// is posted before the second commit.
		int serverId = bob.openDiagram("Shop", diagram.getId(), true, null).getDiagram().getId();
		bob.postTopic(serverId, 0, "Layout", 0, 0, 0, 0, 1, null, TopicsWindowTest.text("Move C0", 30, 30));
		// revision 2 has a second class
		ModelElement added = project.getDiagramContext().createElement("Class");
		diagram.addShape(DiagramShape.create(project.getDiagramContext().newId(), added));
		assertTrue(projects.commitProject(project));
		// Opening again reports revision 2, so the server holds the newer project that the topic's
		// revision is compared against.
		assertEquals(2, bob.openDiagram("Shop", diagram.getId(), false, null).getDiagram().getProjectRevision());

		assertTrue(ApplicationContext.getInstance().getController().teamwork.login("ann", "pw"));
		TopicsWindowTest.openDiscussion(project, diagram);
		TopicPanel panel = SidePanelController.getInstance().getTopicPanel();
		TopicsWindowTest.until(() -> panel.contentView instanceof PostManiaPanel
				&& ((PostManiaPanel) panel.contentView).topicList.getModel().getSize() == 1);
		AttachDiagramWindowTest.on(() -> {
			PostManiaPanel list = (PostManiaPanel) panel.contentView;
			Rectangle cell = list.topicList.getCellBounds(0, 0);
			TopicsWindowTest.click(list.topicList, cell.x + 5, cell.y + 5);
		});
		TopicsWindowTest.until(() -> panel.contentView instanceof ReplyPanel && ((ReplyPanel) panel.contentView).replyList.header != null
				&& ((ReplyPanel) panel.contentView).replyList.header.getViewButton().isVisible());
		ReplyPanel read = (ReplyPanel) panel.contentView;
		// The View click is posted with invokeLater, and the test waits for read.poller to be set
		// before it inspects the compare pane.
		AttachDiagramWindowTest.on(() -> javax.swing.SwingUtilities.invokeLater(read.replyList.header.getViewButton()::doClick));
		TopicsWindowTest.until(() -> read.poller != null);
		AttachDiagramWindowTest.on(() -> {
			CompareSplitPane compare = (CompareSplitPane) panel.splitPane.getLeftComponent();
			assertEquals(2, ((DiagramView) compare.getLeftComponent()).getDiagram().getElements().length);
			assertEquals(1, ((DiagramView) compare.getRightComponent()).getDiagram().getElements().length);
			assertEquals(1, ((DiagramView) compare.getRightComponent()).getMarks().length);
			// While the comparison is shown the current diagram is not editable; a second View
			// click ends the comparison, and editing returns.
			assertFalse(diagram.getDiagramView().isEditable());
			read.replyList.header.getViewButton().doClick();
			assertFalse(panel.splitPane.getLeftComponent() instanceof CompareSplitPane);
			assertTrue(diagram.getDiagramView().isEditable());
		});
		AttachDiagramWindowTest.on(() -> SidePanelController.getInstance().setDetailVisible(false));
	}
}
