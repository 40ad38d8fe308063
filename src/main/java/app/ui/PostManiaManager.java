package app.ui;

import com.vp.postmania.model.TWKAuthorLookup;
import com.vp.postmania.model.TWKPostManiaGetProjectMembersResultData;
import com.vp.postmania.model.TWKPostmaniaInitResultData;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;


/**
 * What the discussion panels share for one team server session: the Init answer, the members (names
 * and pictures, told to MembersListeners when they change), each project's member ids, and the one
 * RefreshThread that polls the server.
 */
public class PostManiaManager {
	private static final Map<Session, PostManiaManager> managers = new WeakHashMap<Session, PostManiaManager>();
	private final Session session;
	private final List<MembersListener> listeners = new ArrayList<MembersListener>();
	private final Map<String, int[]> projectMemberIds = new HashMap<String, int[]>();
	private TWKPostmaniaInitResultData initData;
	private TWKAuthorLookup[] members = new TWKAuthorLookup[0];
	private RefreshThread refresher;

	private PostManiaManager(Session session) {
		this.session = session;
	}

	/**
	 * Synchronized on the class, so two threads asking for the same session get the same manager.
	 */
	public static synchronized PostManiaManager getInstance(Session session) {
		PostManiaManager manager = managers.get(session);
		if (manager == null) {
			manager = new PostManiaManager(session);
			managers.put(session, manager);
		}
		return manager;
	}

	/**
	 * The thread is made on the first call and kept, so every later call gets that same thread.
	 */
	public synchronized RefreshThread getRefresher() {
		if (refresher == null) {
			refresher = new RefreshThread(session);
		}
		return refresher;
	}

	/** Sends Init once per login and keeps its answer and members; the kept answer after that. */
	public TWKPostmaniaInitResultData init() throws ApiException {
		// A new session id (a new login) sends Init again even when an answer is kept.
		if (initData == null || !StringUtils.equals(initLogin, session.getSessionId())) {
			TWKPostmaniaInitResultData data = session.getPostManiaService().init();
			// On a null answer nothing is kept and the login is not recorded. The next call sends
			// Init again, and this one returns the earlier answer, if any.
			if (data != null) {
				initData = data;
				initLogin = session.getSessionId();
				// Members are replaced, and the listeners told, only when the answer carries
				// members.
				if (data.getMembers() != null) {
					setMembers(data.getMembers());
				}
			}
		}
		return initData;
	}

	/** What the server offers, asked once (CheckFeature); none when it can't tell. */
	public synchronized PostManiaFeatures getFeatures() {
		// Like init, a new login asks the server again.
		if (features == null || !StringUtils.equals(featuresLogin, session.getSessionId())) {
			try {
				com.vp.postmania.model.TWKPostManiaCheckFeatureResultData data = session.getPostManiaService().checkFeature();
				// A failed or refused answer is not kept, so the next call asks again. Until then
				// callers get an empty feature set.
				if (data == null || data.getErrorMessage() != null) {
					return new PostManiaFeatures(null);
				}
				features = new PostManiaFeatures(data.getFeatures());
				featuresLogin = session.getSessionId();
			} catch (ApiException e) {
				ErrorLog.log(e);
				return new PostManiaFeatures(null);
			}
		}
		return features;
	}

	private PostManiaFeatures features;
	/** The login (session id) the kept Init answer and features belong to. */
	private String initLogin;
	private String featuresLogin;
	private int noticeCount;

	/** The number of unread notices the session's notification centre last counted. */
	public int getNoticeCount() {
		return noticeCount;
	}

	/** Keeps the count and tells the session's listeners (Session.NOTICE_COUNT) when it changed. */
	public void setNoticeCount(int count) {
		// Listeners hear only real changes. Setting the same count again fires nothing.
		int old = noticeCount;
		noticeCount = count;
		if (old != count) {
			session.fireNoticeCountChanged(old, count);
		}
	}

	public TWKPostmaniaInitResultData getInitData() {
		return initData;
	}

	public TWKAuthorLookup[] getMembers() {
		return members;
	}

	public void setMembers(TWKAuthorLookup[] members) {
		this.members = members;
		// The listeners are copied first, so one of them may add or remove listeners while being
		// told.
		for (MembersListener listener : new ArrayList<MembersListener>(listeners)) {
			listener.onMembersLoaded();
		}
	}

	/** Member names by member id. */
	public Map<Integer, String> getMemberNames() {
		// With duplicate ids, the name of the last such member wins.
		Map<Integer, String> names = new HashMap<Integer, String>();
		for (TWKAuthorLookup member : members) {
			names.put(Integer.valueOf(member.getId()), member.getName());
		}
		return names;
	}

	/** Member pictures (24 pixels) by member id: blank placeholders, the server serves none. */
	public Map<Integer, Image> getIcons24() {
		return icons(24);
	}

	/** Member pictures (32 pixels) by member id. */
	public Map<Integer, Image> getIcons32() {
		return icons(32);
	}

	private Map<Integer, Image> icons(int size) {
		Map<Integer, Image> icons = new HashMap<Integer, Image>();
		for (TWKAuthorLookup member : members) {
			// Each call makes new, fully transparent images, one per member. For example, 3
			// members at size 32 give three 32 by 32 images.
			icons.put(Integer.valueOf(member.getId()), new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB));
		}
		return icons;
	}

	/** The ids of a project's members, asked of the server once; null when it can't tell. */
	public synchronized int[] getProjectMemberIds(String projectId) {
		// An answer is kept per project, even an empty one. A null or failed answer is not kept,
		// so the next call asks again. A null project id sends no request.
		if (projectId != null && !projectMemberIds.containsKey(projectId)) {
			try {
				TWKPostManiaGetProjectMembersResultData data = session.getPostManiaService().getProjectMembers(projectId);
				if (data != null && data.getMembers() != null) {
					int[] ids = new int[data.getMembers().length];
					for (int i = 0; i < ids.length; i++) {
						ids[i] = data.getMembers()[i].getId();
					}
					projectMemberIds.put(projectId, ids);
				}
			} catch (ApiException e) {
				ErrorLog.log(e);
			}
		}
		// A null id gives null, as does a project the server gave no answer for.
		return projectId == null ? null : projectMemberIds.get(projectId);
	}

	public void addListener(MembersListener listener) {
		// A listener is added only once, so one removeListener call unregisters it.
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeListener(MembersListener listener) {
		listeners.remove(listener);
	}
}
