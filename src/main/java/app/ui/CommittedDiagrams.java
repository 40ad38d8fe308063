package app.ui;

import java.util.HashSet;
import java.util.Set;

/** The diagrams committed to the team server this session, by project and diagram id. */
public class CommittedDiagrams {
	/**
	 * Synchronized so calls from any thread see one set; kept for the session only.
	 */
	private final Set<String> keys = new HashSet<String>();

	public synchronized boolean contains(String projectId, String diagramId) {
		return keys.contains(projectId + "/" + diagramId);
	}

	public synchronized void add(String projectId, String diagramId) {
		keys.add(projectId + "/" + diagramId);
	}
}
