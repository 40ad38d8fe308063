/*
 * Checks that picking a member as a recipient of a new discussion topic sends that member a
 * notice, on the team server set up by TeamServerTest. bob opens and follows a diagram of project
 * Shop through his own client session. ann then logs in through the program, opens the discussion
 * panel, starts a new post, ticks bob in the author menu and posts. Last, bob's notification list
 * is read back. UI steps are wrapped in AttachDiagramWindowTest.on, and TopicsWindowTest.until
 * waits for the panel's view to change between steps.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import com.vp.postmania.model.TWKNotification;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** A new topic's members to notify, picked from the member menu, get the topic's notice. */
class MemberPickerWindowTest extends TeamServerTest {
	@Test
	void notifiesThePickedMember() throws Exception {
		ModelContext2 project = new ModelContext2();
		project.setName("Shop");
		EditorTool diagram = AttachDiagramWindowTest.diagram(project, "ClassDiagram", "Domain", 20, 20);
		Teamwork bobLogin = new Teamwork();
		bobLogin.login("bob", "pw");
		// bob gets a client session of his own, apart from the program's login, so the notices
		// sent to him can be listed at the end.
		PostmaniaClient bob = new Session(bobLogin).getPostManiaService();
		bob.init();
		bob.openDiagram("Shop", diagram.getId(), true, null);
		// following makes bob a member of the project
		bob.followDiagram("Shop", diagram.getId(), true);
		// ann logs in through the program's controller, so the post the editor sends goes out
		// under her name.
		assertTrue(ApplicationContext.getInstance().getController().teamwork.login("ann", "pw"));
		TopicsWindowTest.openDiscussion(project, diagram);
		TopicPanel panel = SidePanelController.getInstance().getTopicPanel();
		// The New Post button is only looked up once the panel shows the topic list.
		TopicsWindowTest.until(() -> panel.contentView instanceof PostManiaPanel);

		AttachDiagramWindowTest.on(() -> ComponentSearch.find(panel, javax.swing.JButton.class, "New Post").doClick());
		TopicEditorPanel editor = ((PostTopicTab) panel.contentView).editor;
		AttachDiagramWindowTest.on(() -> ComponentSearch.find(editor.authorField, IconButton.class, null).doClick());
		AttachDiagramWindowTest.on(() -> {
			// The author picker is a popup menu, so it is taken from the first element of the menu
			// selection path rather than from the window list.
			AuthorSelectDialog menu = (AuthorSelectDialog) MenuSelectionManager.defaultManager().getSelectedPath()[0];
			assertTrue(menu.isShowing());
			JCheckBoxMenuItem item = ComponentSearch.find(menu, JCheckBoxMenuItem.class, null);
			assertEquals("bob", item.getText());
			item.doClick();
		});
		AttachDiagramWindowTest.on(() -> {
			assertEquals("bob", ComponentSearch.find(editor.authorField.chips, JLabel.class, null).getText());
			editor.getSubjectField().setText("Review");
			editor.getMarks()[0].getTextArea().setText("Please check");
			// The click is queued with invokeLater rather than run inside this block, so the post
			// runs after the subject and text have been set and this block has returned.
			SwingUtilities.invokeLater(ComponentSearch.find(editor, javax.swing.JButton.class, "Post")::doClick);
		});
		// The panel going back to PostManiaPanel marks the post as finished, which has to happen
		// before bob's notices are listed.
		TopicsWindowTest.until(() -> panel.contentView instanceof PostManiaPanel);
		TWKNotification[] notices = bob.listNotifications().getNotificationList().getNotifications();
		assertEquals(1, notices.length);
		assertEquals("Review", notices[0].getSubject());
		assertEquals(5, notices[0].getCountType());
		AttachDiagramWindowTest.on(() -> SidePanelController.getInstance().setDetailVisible(false));
	}
}
