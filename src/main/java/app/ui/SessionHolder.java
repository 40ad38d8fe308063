/*
 * Maps each project context to one SessionHolder, created on first request. The weak keys let an
 * entry go once its project context is no longer referenced elsewhere.
 */
package app.ui;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The session state of each open project.
 */
public class SessionHolder {
	private static final Map<ModelContext2, SessionHolder> holders = new WeakHashMap<ModelContext2, SessionHolder>();
	private final SessionState state = new SessionState();

	/** The holder of the open project. */
	public static SessionHolder current() {
		return of(AppContext.getInstance().getWorkbench().getProjectContext());
	}

	/**
	 * Synchronized because the shared map is not thread-safe; callers asking for one project
	 * always get the same holder.
	 */
	public static synchronized SessionHolder of(ModelContext2 project) {
		SessionHolder holder = holders.get(project);
		if (holder == null) {
			holder = new SessionHolder();
			holders.put(project, holder);
		}
		return holder;
	}

	public SessionState state() {
		return state;
	}

	public SessionState getSettings() {
		return state;
	}
}
