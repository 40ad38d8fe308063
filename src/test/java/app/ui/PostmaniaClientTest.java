/*
 * Drives two discussion clients, each logged in through its own Teamwork and Session, against one
 * team server. One client follows a diagram and the other posts a topic on it, and the follower's
 * refresh is checked for the topic and a single notification. Replies and mark coordinates are
 * checked when read back through openTopic, and server-side failures are checked to surface as
 * ApiException. A client is only usable after login, because it comes from the session once
 * PostManiaManager.init has returned a non-null result.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import com.vp.postmania.model.TWKDiagram;
import com.vp.postmania.model.TWKPostmaniaRefreshResultData;
import com.vp.postmania.model.TWKTopicContent;
import com.vp.postmania.model.TWKTopicDetail;
import com.vp.postmania.model.TWKTopicSummary;

import org.junit.jupiter.api.Test;

/** The discussion client against the team server stand-in on a free localhost port. */
class PostmaniaClientTest extends TeamServerTest {
	/**
	 * Logs in with a fixed password, initialises the discussion manager for a new session and
	 * returns that session's client; a failed login or a null init result fails the test here.
	 */
	private static PostmaniaClient login(String user) throws Exception {
		Teamwork teamwork = new Teamwork();
		assertTrue(teamwork.login(user, "secret"));
		Session session = new Session(teamwork);
		assertNotNull(PostManiaManager.getInstance(session).init());
		return session.getPostManiaService();
	}

	@Test
	void topicWithMarksRepliesFollowAndRefresh() throws Exception {
		PostmaniaClient ann = login("ann");
		PostmaniaClient bob = login("bob");
		TWKDiagram diagram = ann.openDiagram("project", "diagram1", true, null).getDiagram();
		assertTrue(ann.followDiagram("project", "diagram1", true));
		// Right after following, a refresh carries no topics because nothing has been posted on
		// the diagram yet.
		assertTrue(ann.refresh().getTopics() == null);

		bob.openDiagram("project", "diagram1", true, null);
		TWKTopicContent first = new TWKTopicContent();
		first.setContent("Too wide");
		first.setMarkIndex(1);
		first.setMarkX(40);
		first.setMarkY(50);
		// The four numbers 10, 20, 30, 40 are stored as the topic's geometry; the third, 30, is
		// read back below as the topic's width, and the content's mark x of 40 comes back
		// unchanged.
		TWKTopicSummary[] topics = bob.postTopic(diagram.getId(), null, "Layout", 10, 20, 30, 40, 1, null, first).getTopics();
		assertEquals(1, topics.length);
		assertEquals(1, topics[0].getMarks()[0].getMarkIndex());

		// ann follows the diagram: her next refresh brings the topic and a notification
		TWKPostmaniaRefreshResultData update = ann.refresh();
		assertEquals("Layout", update.getTopics()[0].getSubject());
		assertEquals(1, update.getNotifications().length);
		// Notifications are handed out once: a second refresh straight after returns null rather
		// than an empty array.
		assertNull(ann.refresh().getNotifications());

		assertEquals(1, ann.postReply(topics[0].getId(), "Agreed", 0, 0, 0, 0, 1, null).getReplies().length);
		TWKTopicDetail detail = bob.openTopic(topics[0].getId(), null).getTopic();
		assertEquals("Agreed", detail.getReplies()[0].getContent());
		assertEquals(Integer.valueOf(30), detail.getWidth());
		assertEquals(40, detail.getContents()[0].getMarkX());

		assertTrue(ann.followDiagram("project", "diagram1", false));
		// Unfollowing is checked through a fresh openDiagram, whose diagram then reports
		// isFollowed false.
		assertFalse(ann.openDiagram("project", "diagram1", false, null).getDiagram().isFollowed());
	}

	@Test
	void serverErrorBecomesApiException() throws Exception {
		PostmaniaClient ann = login("ann");
		// An unknown diagram opens as a null diagram, not an error, but following it makes the
		// server fail, and its message is carried into the exception; replying to a topic id that
		// was never posted also throws.
		assertNull(ann.openDiagram("project", "unknown", false, null).getDiagram());
		ApiException e = assertThrows(ApiException.class, () -> ann.followDiagram("project", "unknown", true));
		assertEquals("The diagram is not on the server", e.getMessage());
		assertThrows(ApiException.class, () -> ann.postReply(99, "text", 0, 0, 0, 0, 1, null));
	}
}
