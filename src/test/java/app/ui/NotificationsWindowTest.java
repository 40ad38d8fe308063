package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Team > Notifications... against the team server stand-in: the notice list, its pages, Show all, live notices, the sidebar's modes
 * and opening a notice's diagram.
 * Each test runs in a class, and so a process, of its own: the program's session keeps the
 * server it logged in to.
 */
abstract class NotificationsWindowTest {
	private TeamServerStub server;
	private Teamwork bobLogin;
	private PostmaniaClient bob;
	private int diagramId;
	private int[] ann;

	@BeforeEach
	void start() throws Exception {
		server = new TeamServerStub(0);
		server.start();
		// Set before either login, so that both bob and the program's session reach this server.
		System.setProperty("teamwork.server.url", "http://localhost:" + server.getPort());
		bobLogin = new Teamwork();
		bobLogin.login("bob", "pw");
		// Bob posts through a client of his own. Ann's client is the program's session.
		bob = new Session(bobLogin).getPostManiaService();
		bob.init();
		diagramId = bob.openDiagram("Shop", "d1", true, null).getDiagram().getId();
		// Ann logs in through the program's controller, so Session.getInstance() is hers. Her user
		// id becomes the recipient list of bob's topics.
		assertTrue(ApplicationContext.getInstance().getController().teamwork.login("ann", "pw"));
		ann = new int[] { Session.getInstance().getPostManiaService().init().getUserInfoId() };
	}

	@AfterEach
	void stop() {
		// The URL is cleared so that no later login in this process reaches the stopped server.
		server.stop();
		System.clearProperty("teamwork.server.url");
	}

	/** The centre's window, list and sidebar. */
	record Centre(javax.swing.JDialog window, NotificationPanel panel, SidebarPanel sidebar) {
	}

	/** Opens the main window, logs ann in (Team > Login...), then Team > Notifications.... */
	static Centre open() throws Exception {
		JFrame[] window = new JFrame[1];
		AttachDiagramWindowTest.on(() -> {
			AppContext.getInstance().getWorkbench().setProjectContext(new ModelContext2());
			window[0] = Launcher.createWindow();
			window[0].setVisible(true);
		});
		TeamServerTest.loginFromTeamMenu("ann");
		AttachDiagramWindowTest.on(() -> {
			JFrame frame = window[0];
			// Team is taken to be the last menu on the bar.
			JMenu team = frame.getJMenuBar().getMenu(frame.getJMenuBar().getMenuCount() - 1);
			for (Component item : team.getMenuComponents()) {
				// startsWith, because the item's text carries a trailing "...".
				if (item instanceof JMenuItem && ((JMenuItem) item).getText().startsWith("Notifications")) {
					((JMenuItem) item).doClick();
				}
			}
		});
		Centre[] centre = new Centre[1];
		AttachDiagramWindowTest.on(() -> {
			for (java.awt.Window w : java.awt.Window.getWindows()) {
				// The centre is the showing dialog titled "Notifications". If there is none, the
				// assertion below fails.
				if (w instanceof javax.swing.JDialog && w.isShowing() && "Notifications".equals(((javax.swing.JDialog) w).getTitle())) {
					centre[0] = new Centre((javax.swing.JDialog) w, ComponentSearch.find(w, NotificationPanel.class, null),
							ComponentSearch.find(w, SidebarPanel.class, null));
				}
			}
		});
		assertNotNull(centre[0]);
		return centre[0];
	}

	void listsPagesAndRefreshesTheNotices() throws Exception {
		// 22 notices: the first page holds 20 cards and the second appends 2. Only the newest,
		// Topic 21, carries a 150-character text.
		for (int i = 0; i < 22; i++) {
			bob.postTopic(diagramId, 0, "Topic " + i, 0, 0, 0, 0, 1, ann, TopicsWindowTest.text((i == 21 ? "y".repeat(150) : "Look"), 0, 0));
		}
		Centre centre = open();
		ReplyNotificationCard[] first = new ReplyNotificationCard[1];
		// The assignment inside the condition captures the first card once all 20 are in.
		TopicsWindowTest.until(() -> centre.panel().itemList.getComponentCount() == 20
				&& (first[0] = (ReplyNotificationCard) centre.panel().itemList.getComponent(0)) != null);
		ReplyNotificationCard newest = first[0];
		assertEquals("Topic 21", newest.getNotification().getSubject());

		// Show all: the whole text of a notice that came shortened
		AttachDiagramWindowTest.on(() -> {
			javax.swing.JLabel link = newest.content.showAllLabel;
			link.dispatchEvent(new MouseEvent(link, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
		});
		TopicsWindowTest.until(() -> newest.content.detailArea.getText().equals("y".repeat(150)));

		// scrolled to the end: the next page is appended
		TopicsWindowTest.until(() -> {
			// Scrolling is repeated on every poll until the second page has arrived.
			centre.panel().scrollBar.setValue(centre.panel().scrollBar.getMaximum());
			// 20 + 2 = 22 cards, and the last appended card, at index 21, must be highlighted.
			return centre.panel().itemList.getComponentCount() == 22
					&& ((NotificationCard) centre.panel().itemList.getComponent(21)).isHighlighted();
		});

		// a new notice comes with the next refresh and goes first
		bob.postTopic(diagramId, 0, "Late", 0, 0, 0, 0, 1, ann, TopicsWindowTest.text("New", 0, 0));
		// No reopening is needed: the refresh puts the new notice at index 0.
		TopicsWindowTest.until(() -> centre.panel().itemList.getComponentCount() > 0
				&& "Late".equals(((NotificationCard) centre.panel().itemList.getComponent(0)).getNotification().getSubject()));

		AttachDiagramWindowTest.on(() -> centre.window().dispose());
	}

	void sidebarCountsAndModes() throws Exception {
		// 21 topics to ann plus one reply to her own topic make 22 notices, paged as 20 + 2.
		for (int i = 0; i < 21; i++) {
			bob.postTopic(diagramId, 0, "Naming", 0, 0, 0, 0, 1, ann, TopicsWindowTest.text("See", 0, 0));
		}
		// Ann's own topic has no recipients. Bob's reply to it is the only reply notice, hence a
		// reply count of 1.
		int mine = Session.getInstance().getPostManiaService().postTopic(diagramId, 0, "Ann's", 0, 0, 0, 0, 1, null,
				TopicsWindowTest.text("Mine", 0, 0)).getTopics()[0].getId();
		bob.postReply(mine, "Answer", 0, 0, 0, 0, 1, null);
		Centre centre = open();
		// scrolled to the end: the second page is appended to all notices
		TopicsWindowTest.until(() -> {
			centre.panel().scrollBar.setValue(centre.panel().scrollBar.getMaximum());
			// A non-null notify count means the sidebar's counts have been loaded.
			return centre.sidebar().notifyButton.getCount() != null && centre.panel().itemList.getComponentCount() == 22;
		});
		AttachDiagramWindowTest.on(() -> {
			assertEquals(1, centre.sidebar().replyButton.getCount().intValue());
			assertEquals(0, centre.sidebar().discussionsButton.getCount().intValue());
			centre.sidebar().replyButton.doClick();
		});
		// Reply me: the reply alone, none of the cards paged in before
		TopicsWindowTest.until(() -> centre.panel().itemList.getComponentCount() == 1);
		AttachDiagramWindowTest.on(() -> {
			assertEquals("Ann's", ((NotificationCard) centre.panel().itemList.getComponent(0)).getNotification().getSubject());
			assertTrue(centre.sidebar().isReplySelected());
			// reading the notice lowers its count
			Component card = centre.panel().itemList.getComponent(0);
			// A single click, with a click count of 1, reads the notice and lowers its count from
			// 1 to 0.
			card.dispatchEvent(new MouseEvent(card, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
			assertEquals(0, centre.panel().getSelectedItem().getType1Count());
			centre.window().dispose();
		});
	}
	void opensTheNoticesDiagram() throws Exception {
		// the repository's project Shop, holding the discussed diagram d1
		ModelContext2 shop = new ModelContext2();
		shop.setName("Shop");
		EditorTool orders = EditorTool.create("d1", "ClassDiagram");
		orders.setName("Orders");
		shop.addDiagram(orders);
		// The temp file only supplies the project's text for the upload. It is deleted on exit.
		java.io.File file = java.io.File.createTempFile("shop", ModelContext2.EXTENSION);
		file.deleteOnExit();
		assertTrue(shop.save(file, null));
		// Body: the project name, a newline, then the saved text. The later POST to
		// /repository/projects/Shop sends the text alone as a newer revision.
		assertEquals(200, bobLogin.send("POST", "/repository/projects", "Shop\n" + java.nio.file.Files.readString(file.toPath())).code);
		bob.postTopic(diagramId, 0, "Orders", 0, 0, 0, 0, 1, ann, TopicsWindowTest.text("Look", 0, 0));
		Centre centre = open();
		TopicsWindowTest.until(() -> centre.panel().getSource() != null && centre.panel().itemList.getComponentCount() == 1);

		// another project is open: a double click switches to the notice's project and opens its diagram
		doubleClick(centre, 0);
		DiagramManager diagrams = DiagramManager.getInstance();
		TopicsWindowTest.until(() -> "Shop".equals(AppContext.getInstance().getWorkbench().getProjectContext().getName())
				&& diagrams.getActiveDiagram() != null && "Orders".equals(diagrams.getActiveDiagram().getDiagram().getName()));

		// a newer revision renames the diagram: a notice in the open project reloads the open diagram from it
		orders.setName("Checkout");
		assertTrue(shop.save(file, null));
		assertEquals(200, bobLogin.send("POST", "/repository/projects/Shop", java.nio.file.Files.readString(file.toPath())).code);
		bob.postTopic(diagramId, 0, "Renamed", 0, 0, 0, 0, 1, ann, TopicsWindowTest.text("See", 0, 0));
		// The newest card is at index 0, so the double click below takes "Renamed".
		TopicsWindowTest.until(() -> centre.panel().itemList.getComponentCount() == 2);
		doubleClick(centre, 0);
		// One tab, retitled: the diagram was reloaded in place, not opened beside the old one.
		TopicsWindowTest.until(() -> diagrams.getPane().getTabCount() == 1 && "Checkout".equals(diagrams.getPane().getTitleAt(0))
				&& "Checkout".equals(diagrams.getActiveDiagram().getDiagram().getName()));
		AttachDiagramWindowTest.on(() -> centre.window().dispose());
	}

	void resetsTheViewEditorOnReload() throws Exception {
		// the repository's project Shop: its ER diagram d1 shows a database view
		ModelContext2 shop = new ModelContext2();
		shop.setName("Shop");
		DbView view = (DbView) shop.getDiagramContext().createElement("DBView");
		view.setName("orders_view");
		view.getDiagram(true);
		EditorTool er = EditorTool.create("d1", "ERDiagram");
		er.setName("ER");
		DiagramShape shape = DiagramShape.create(shop.getDiagramContext().newId(), view);
		shape.setLocation(new java.awt.Point(10, 10));
		er.addShape(shape);
		shop.addDiagram(er);
		java.io.File file = java.io.File.createTempFile("shop", ModelContext2.EXTENSION);
		file.deleteOnExit();
		assertTrue(shop.save(file, null));
		assertEquals(200, bobLogin.send("POST", "/repository/projects", "Shop\n" + java.nio.file.Files.readString(file.toPath())).code);
		bob.postTopic(diagramId, 0, "Views", 0, 0, 0, 0, 1, ann, TopicsWindowTest.text("Look", 0, 0));
		Centre centre = open();
		TopicsWindowTest.until(() -> centre.panel().getSource() != null && centre.panel().itemList.getComponentCount() == 1);
		doubleClick(centre, 0);
		DiagramManager diagrams = DiagramManager.getInstance();
		TopicsWindowTest.until(() -> "Shop".equals(AppContext.getInstance().getWorkbench().getProjectContext().getName())
				&& diagrams.getActiveDiagram() != null && "ER".equals(diagrams.getActiveDiagram().getDiagram().getName()));

		// the view's View Editor, from its shape's popup
		EditorTool[] shown = new EditorTool[1];
		AttachDiagramWindowTest.on(() -> {
			shown[0] = diagrams.getActiveDiagram().getDiagram();
			// (20, 20) lies 10 pixels inside the corner of the shape placed at (10, 10).
			ViewEditorTabWindowTest.click(DiagramPopupMenu.create(diagrams.getActiveDiagram(), new java.awt.Point(20, 20)), "Open View Editor");
			assertTrue(diagrams.getPane().getSelectedComponent() instanceof ViewEditorController);
			// Opening the View Editor must not mark the project modified.
			assertFalse(AppContext.getInstance().getWorkbench().getProjectContext().getProject().isModified());
		});

		// a notice in the open project loads it again: its View Editor tab is closed, the ER diagram reloaded
		bob.postTopic(diagramId, 0, "Again", 0, 0, 0, 0, 1, ann, TopicsWindowTest.text("See", 0, 0));
		TopicsWindowTest.until(() -> centre.panel().itemList.getComponentCount() == 2);
		doubleClick(centre, 0);
		// A different editor object named "ER" with one tab left proves a reload with the View
		// Editor tab closed.
		TopicsWindowTest.until(() -> diagrams.getPane().getTabCount() == 1 && diagrams.getActiveDiagram().getDiagram() != shown[0]
				&& "ER".equals(diagrams.getActiveDiagram().getDiagram().getName()));
		AttachDiagramWindowTest.on(() -> {
			// No View Editor pane survives the reload.
			assertEquals(0, DiagramRegistry.getInstance().getPanes().length);
			centre.window().dispose();
		});
	}

	private static void doubleClick(Centre centre, int index) throws Exception {
		AttachDiagramWindowTest.on(() -> {
			Component card = centre.panel().itemList.getComponent(index);
			// A MOUSE_CLICKED event with a click count of 2 counts as a double click.
			card.dispatchEvent(new MouseEvent(card, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 2, false));
		});
	}
}
