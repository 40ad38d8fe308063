/*
 * Tests the discussion panel's Share... dialog against the team server set up by TeamServerTest. A
 * project with two diagrams is opened for discussion while a second client opens one of them on
 * the server, and both diagrams are marked as committed in the session. The dialog is then driven
 * on the event thread. A note that is too long is refused with nothing shared, a valid invitation
 * adds one viewer, and repeating the same address is refused. A bulk share with both diagrams
 * picked in the tree adds a viewer to each. Each message box is read and closed through answer.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import com.vp.postmania.model.TWKAuthorLookup;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** The discussion panel's Share... against the team server stand-in: invite someone with a note. */
class ShareDiagramWindowTest extends TeamServerTest {
	/** Waits for a message box, returns its text and closes it with OK. */
	static String answer() throws Exception {
		// Blocks until a dialog appears; its text is read and OK is pressed on the event thread,
		// and the one-element array carries the message out of the lambda.
		JDialog box = AttachDiagramWindowTest.waitFor(JDialog.class);
		String[] text = new String[1];
		AttachDiagramWindowTest.on(() -> {
			text[0] = String.valueOf(ComponentSearch.find(box, JOptionPane.class, null).getMessage());
			ComponentSearch.find(box, JButton.class, "OK").doClick();
		});
		return text[0];
	}

	@Test
	void invitesSomeoneWithANote() throws Exception {
		ModelContext2 project = new ModelContext2();
		project.setName("Shop");
		EditorTool diagram = AttachDiagramWindowTest.diagram(project, "ClassDiagram", "Domain", 20, 20);
		EditorTool orders = AttachDiagramWindowTest.diagram(project, "ClassDiagram", "Orders", 20, 20);
		PostmaniaClient bob = TopicsWindowTest.bob();
		bob.openDiagram("Shop", diagram.getId(), true, null);
		// both diagrams are on the server (committed), so both can be shared at once
		Session.getInstance().getCommittedDiagrams().add("Shop", diagram.getId());
		Session.getInstance().getCommittedDiagrams().add("Shop", orders.getId());
		TopicsWindowTest.openDiscussion(project, diagram);
		TopicPanel panel = SidePanelController.getInstance().getTopicPanel();
		TopicsWindowTest.until(() -> panel.contentView instanceof PostManiaPanel);

		// The click is queued with invokeLater so that the modal dialog it opens does not block
		// on, and the test thread can go on to waitFor it.
		AttachDiagramWindowTest.on(() -> SwingUtilities.invokeLater(ComponentSearch.find(panel, JButton.class, "Share...")::doClick));
		DialogWindow window = AttachDiagramWindowTest.waitFor(DialogWindow.class);
		ShareDiagramDialog share = (ShareDiagramDialog) window.getWrappedComponent();
		JTextArea[] note = new JTextArea[1];
		AttachDiagramWindowTest.on(() -> {
			RecipientRow row = (RecipientRow) ComponentSearch.find(share, RecipientPanel.class, null).rows.get(0);
			row.nameField.setText("Cy");
			row.emailField.setText("cy@example.org");
			share.noteCheckBox.doClick();
			note[0] = ComponentSearch.find(share.contentPanel, JTextArea.class, null);
			// 256 characters is one over the 255 limit, which triggers the refusal.
			note[0].setText("x".repeat(256));
			SwingUtilities.invokeLater(share.getOkButton()::doClick);
		});
		// a note over 255 characters is refused before anything is sent
		assertEquals("Maximum 255 characters for invitation note", answer());
		// No viewer on the server shows that the refusal came before any request was sent.
		assertEquals(0, bob.listDiagramShares("Shop", diagram.getId()).getViewers().length);

		AttachDiagramWindowTest.on(() -> {
			note[0].setText("Please have a look");
			SwingUtilities.invokeLater(share.getOkButton()::doClick);
		});
		assertEquals("Invitation emails will be sent out in three minutes.", answer());
		TWKAuthorLookup[] viewers = bob.listDiagramShares("Shop", diagram.getId()).getViewers();
		assertEquals(1, viewers.length);
		assertEquals("Cy", viewers[0].getName());
		assertEquals("cy@example.org", viewers[0].getEmail());
		// After a successful share the dialog is expected to have closed.
		AttachDiagramWindowTest.on(() -> assertFalse(window.isShowing()));

		// shared once: the same address is refused, the viewer list shows it
		AttachDiagramWindowTest.on(() -> SwingUtilities.invokeLater(ComponentSearch.find(panel, JButton.class, "Share...")::doClick));
		DialogWindow again = AttachDiagramWindowTest.waitFor(DialogWindow.class);
		ShareDiagramDialog second = (ShareDiagramDialog) again.getWrappedComponent();
		AttachDiagramWindowTest.on(() -> {
			// The viewer table already lists the one invitation sent above.
			assertEquals(1, ComponentSearch.find(second, javax.swing.JTable.class, null).getRowCount());
			RecipientRow row = (RecipientRow) ComponentSearch.find(second, RecipientPanel.class, null).rows.get(0);
			row.nameField.setText("Cy");
			row.emailField.setText("cy@example.org");
			SwingUtilities.invokeLater(second.getOkButton()::doClick);
		});
		assertEquals("Already shared to cy@example.org", answer());

		// bulk share (the server offers it): both committed diagrams picked in the tree
		AttachDiagramWindowTest.on(() -> {
			RecipientRow row = (RecipientRow) ComponentSearch.find(second, RecipientPanel.class, null).rows.get(0);
			row.emailField.setText("dee@example.org");
			row.nameField.setText("Dee");
			second.bulkShareButton.doClick();
			assertTrue(second.treeScroll.isVisible());
			javax.swing.JTree tree = ComponentSearch.find(second.treeScroll, javax.swing.JTree.class, null);
			TreeSupport.getInstance().setSelectedObjects(tree, new Object[] { diagram, orders });
			SwingUtilities.invokeLater(second.getOkButton()::doClick);
		});
		assertEquals("Invitation emails will be sent out in three minutes.", answer());
		// Two viewers: the one added earlier plus the new one, both on the first diagram.
		assertEquals(2, bob.listDiagramShares("Shop", diagram.getId()).getViewers().length);
		assertEquals("dee@example.org", bob.listDiagramShares("Shop", orders.getId()).getViewers()[0].getEmail());
		// Hides the side panel's detail view once the test is done.
		AttachDiagramWindowTest.on(() -> SidePanelController.getInstance().setDetailVisible(false));
	}
}
