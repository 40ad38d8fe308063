package app.ui;

import com.vp.postmania.model.TWKPostManiaSelectDiagramElementResultData;
import com.vp.postmania.model.TWKPostmaniaListNotificationsResultData;
import com.vp.postmania.model.TWKPostmaniaListUsersResultData;
import com.vp.postmania.model.TWKPostmaniaNotificationsResultData;
import com.vp.postmania.model.TWKPostmaniaOpenDiagramResultData;
import com.vp.postmania.model.TWKPostmaniaOpenTopicResultData;
import com.vp.postmania.model.TWKPostmaniaResultData;
import com.vp.postmania.model.TWKPostmaniaShowTopicsResultData;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.SwingUtilities;

/**
 * Runs the discussion panels' requests one after another on a background thread and hands each
 * answer (or failure) to its ResultCallback on that thread (an OpenCallback on the event thread).
 */
public class DiagramService {
	/**
	 * One daemon thread, so requests run strictly in the order given and a pending one never keeps
	 * the program from exiting.
	 */
	private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
		Thread thread = new Thread(task, "Discussion requests");
		thread.setDaemon(true);
		return thread;
	});

	/** Runs a request in the background; its answer goes to the callback. */
	public <T> void run(Callable<T> request, ResultCallback<? super T> callback) {
		// The callback runs on this worker thread, not the event thread; a callback that touches
		// Swing must hand over itself.
		worker.execute(() -> {
			T result;
			try {
				result = request.call();
			} catch (Throwable e) {
				callback.onError(e);
				return;
			}
			// Outside the try, so an exception thrown by onResult never reaches onError. It ends
			// that task, and the executor starts a new thread for later requests.
			callback.onResult(result);
		});
	}

	public void openDiagram(PostmaniaClient client, String projectId, String diagramId, boolean create, Long latestTopicReplyAt,
			ResultCallback<? super TWKPostmaniaOpenDiagramResultData> callback) {
		// The arguments are captured now and used when the request runs, after any earlier queued
		// requests.
		run(() -> client.openDiagram(projectId, diagramId, create, latestTopicReplyAt), callback);
	}

	public void closeDiagram(PostmaniaClient client, ResultCallback<? super TWKPostmaniaResultData> callback) {
		run(() -> client.closeDiagram(), callback);
	}

	public void loadTopics(PostmaniaClient client, Long since, ResultCallback<? super TWKPostmaniaShowTopicsResultData> callback) {
		run(() -> client.showTopics(since), callback);
	}

	public void loadLatestTopics(PostmaniaClient client, ResultCallback<? super TWKPostManiaSelectDiagramElementResultData> callback) {
		run(() -> client.selectDiagramElement(), callback);
	}

	public void loadElementTopics(PostmaniaClient client, String modelId,
			ResultCallback<? super TWKPostManiaSelectDiagramElementResultData> callback) {
		run(() -> client.selectModelElement(modelId), callback);
	}

	public void listNotifications(PostmaniaClient client, ResultCallback<? super TWKPostmaniaListNotificationsResultData> callback) {
		run(() -> client.listNotifications(), callback);
	}

	/** The page of notices after the one with the given id. */
	public void fetchNotifications(PostmaniaClient client, int lastId, ResultCallback<? super TWKPostmaniaNotificationsResultData> callback) {
		run(() -> client.fetchNotifications(lastId), callback);
	}

	/** Tells the server the notification list is no longer shown (CloseNotifications). */
	public void stopNotifications(PostmaniaClient client, ResultCallback<? super TWKPostmaniaResultData> callback) {
		run(() -> client.closeNotifications(), callback);
	}

	public void listUsers(PostmaniaClient client, String excludeProjectId, ResultCallback<? super TWKPostmaniaListUsersResultData> callback) {
		run(() -> client.listUsers(excludeProjectId), callback);
	}

	/**
	 * Opens a topic in the background: its detail with replies and marks goes to the callback on the
	 * event thread (the callback fills the reply view).
	 */
	public void loadReplies(PostmaniaClient client, int topicId, Long lastReplyAt, OpenCallback<? super TWKPostmaniaOpenTopicResultData> callback) {
		// Same worker as run, so this waits behind requests already queued.
		worker.execute(() -> {
			try {
				TWKPostmaniaOpenTopicResultData result = client.openTopic(topicId, lastReplyAt);
				// Unlike run, both outcomes are posted to the event thread.
				SwingUtilities.invokeLater(() -> callback.onTopicOpened(result));
			} catch (Throwable e) {
				SwingUtilities.invokeLater(() -> callback.onTopicFailed(e));
			}
		});
	}
}
