package app.ui;

import com.vp.postmania.model.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

/**
 * The team server stand-in's discussion service (part of TeamServerStub, path /postmania): users,
 * diagrams, topics, replies, marks, follows and notifications kept in memory. A request is the form
 * the client posts (sessionId, tmData = a serialized TWKPostmaniaRequest); the answer is the gzipped
 * serialized TWKPostmaniaResult. Every change counts up a revision; a Refresh answers with what changed
 * after the hash it carries and hands back that revision as the new hash.
 */
class DiscussionService {
	private final Map<String, String> sessions;
	private final Map<String, Integer> userIds = new LinkedHashMap<String, Integer>();
	private final Map<Integer, Long> userJoined = new HashMap<Integer, Long>();
	private final Map<String, Diagram> diagrams = new LinkedHashMap<String, Diagram>();
	private final Map<Integer, Topic> topics = new LinkedHashMap<Integer, Topic>();
	private final Map<String, Diagram> openDiagrams = new HashMap<String, Diagram>();
	private final Map<Integer, List<Notice>> notices = new HashMap<Integer, List<Notice>>();
	private long revision;
	private int nextId = 1;
	/** The repository projects' revisions (project name to its files, revision 1 first), kept by TeamServerStub. */
	final Map<String, List<String>> projectRevisions = new HashMap<String, List<String>>();

	/** sessions: the stand-in's logins, session id to user name. */
	DiscussionService(Map<String, String> sessions) {
		this.sessions = sessions;
	}

	private static final class Diagram {
		int id;
		String projectId;
		String diagramId;
		final Set<Integer> followers = new LinkedHashSet<Integer>();
		final List<Topic> topics = new ArrayList<Topic>();
		/** Who the diagram is shared with, by e-mail. */
		final Map<String, TWKAuthorLookup> viewers = new LinkedHashMap<String, TWKAuthorLookup>();
	}

	/** Everyone invited to a diagram, by e-mail (ListUsers suggests them). */
	private final Map<String, TWKPostManiaUser> invited = new LinkedHashMap<String, TWKPostManiaUser>();

	private static final class Topic {
		TWKTopicSummary summary;
		TWKTopicDetail detail;
		final List<TWKTopicReply> replies = new ArrayList<TWKTopicReply>();
		long changed;
	}

	private static final class Notice {
		TWKNotification notification;
		/** The whole text; the notice carries the first 100 characters of it. */
		String detail;
		long changed;
	}

	/** Answers one posted form: the gzipped result bytes. */
	synchronized byte[] answer(String form) throws IOException {
		Map<String, String> fields = new HashMap<String, String>();
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		TWKPostmaniaResultData data;
		TWKPostManiaClientRefreshHash hash = new TWKPostManiaClientRefreshHash(revision);
		String user = sessions.get(fields.get("sessionId"));
		if (user == null) {
			data = error("Not logged in");
		} else if (fields.get("tmData") == null) {
			data = error("No request");
		} else {
			TWKPostmaniaRequest request = TWKPostmaniaSerializer.deserializeRequest(fields.get("tmData"));
			data = handle(fields.get("sessionId"), userId(user), request.getType(), request.getRequestData());
			// Only a Refresh hands the client what changed: any other answer keeps the hash it came with,
			// so a change made meanwhile still comes with the next Refresh.
			hash = request.getType() == TWKPostmaniaRequestType.Refresh ? new TWKPostManiaClientRefreshHash(revision)
					: request.getRequestData().getClientRefreshHash();
		}
		data.setClientRefreshHash(hash);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
			TWKPostmaniaSerializer.serializeResult(new TWKPostmaniaResult(data), gzip);
		}
		return bytes.toByteArray();
	}

	private static TWKPostmaniaResultData error(String message) {
		TWKPostmaniaResultData data = new TWKPostmaniaResultData();
		data.setErrorMessage(message);
		return data;
	}

	private int userId(String name) {
		Integer id = userIds.get(name);
		if (id == null) {
			id = Integer.valueOf(userIds.size() + 1);
			userIds.put(name, id);
			userJoined.put(id, Long.valueOf(++revision));
		}
		return id.intValue();
	}

	private TWKPostmaniaResultData handle(String session, int user, TWKPostmaniaRequestType type, TWKPostmaniaRequestData request) {
		long seen = request.getClientRefreshHash() == null ? 0 : request.getClientRefreshHash().getRevision();
		Diagram open = openDiagrams.get(session);
		switch (type) {
		case Init: {
			TWKPostmaniaInitResultData data = new TWKPostmaniaInitResultData();
			data.setUserInfoId(user);
			data.setMembers(members());
			return data;
		}
		case ListUsers: {
			// The people known by name and e-mail: those invited to the server's diagrams.
			TWKPostmaniaListUsersResultData data = new TWKPostmaniaListUsersResultData();
			data.setUsers(invited.values().toArray(new TWKPostManiaUser[0]));
			return data;
		}
		case InviteUsers:
			return invite((TWKPostmaniaInviteUsersRequestData) request);
		case ListDiagramShares: {
			TWKPostManiaListDiagramSharesRequestData r = (TWKPostManiaListDiagramSharesRequestData) request;
			Diagram d = diagrams.get(r.getTwProjectId() + "/" + r.getDiagramId());
			TWKPostManiaListDiagramSharesResultData data = new TWKPostManiaListDiagramSharesResultData();
			List<TWKAuthorLookup> viewers = new ArrayList<TWKAuthorLookup>();
			if (d != null) {
				for (TWKAuthorLookup viewer : d.viewers.values()) {
					// An invitation counts as accepted once someone logs in under its e-mail.
					viewer.setAccepted(userIds.containsKey(viewer.getEmail()));
					viewers.add(viewer);
				}
			}
			data.setViewers(viewers.toArray(new TWKAuthorLookup[0]));
			return data;
		}
		case CheckFeature: {
			TWKPostManiaCheckFeatureResultData data = new TWKPostManiaCheckFeatureResultData();
			data.setFeatures(new String[] { "BulkShare" });
			return data;
		}
		case GetProjectMembers: {
			String projectId = ((TWKPostManiaGetProjectMembersRequestData) request).getProjectId();
			Set<Integer> ids = new LinkedHashSet<Integer>();
			for (Diagram d : diagrams.values()) {
				if (d.projectId != null && d.projectId.equals(projectId)) {
					ids.addAll(d.followers);
					for (Topic t : d.topics) {
						ids.add(Integer.valueOf(t.summary.getPostBy()));
					}
				}
			}
			List<TWKAuthorLookup> list = new ArrayList<TWKAuthorLookup>();
			for (TWKAuthorLookup member : members()) {
				if (ids.contains(Integer.valueOf(member.getId()))) {
					list.add(member);
				}
			}
			TWKPostManiaGetProjectMembersResultData data = new TWKPostManiaGetProjectMembersResultData();
			data.setMembers(list.toArray(new TWKAuthorLookup[0]));
			return data;
		}
		case OpenDiagram: {
			TWKPostmaniaOpenDiagramRequestData r = (TWKPostmaniaOpenDiagramRequestData) request;
			Diagram d = null;
			if (r.getProjectId() != null) {
				String key = r.getProjectId() + "/" + r.getDiagramId();
				d = diagrams.get(key);
				if (d == null && r.isCreate()) {
					d = new Diagram();
					d.id = nextId++;
					d.projectId = r.getProjectId();
					d.diagramId = r.getDiagramId();
					diagrams.put(key, d);
				}
			} else {
				d = diagramById(r.getTwDiagramId());
			}
			TWKPostmaniaOpenDiagramResultData data = new TWKPostmaniaOpenDiagramResultData();
			if (d != null) {
				openDiagrams.put(session, d);
				data.setDiagram(toDiagram(d, user, r.getLatestTopicReplyAt()));
			}
			return data;
		}
		case CloseDiagram:
			openDiagrams.remove(session);
			return new TWKPostmaniaResultData();
		case FollowDiagram: {
			TWKPostManiaFollowDiagramRequestData r = (TWKPostManiaFollowDiagramRequestData) request;
			Diagram d = diagrams.get(r.getProjectId() + "/" + r.getDiagramId());
			if (d == null) {
				return error("The diagram is not on the server");
			}
			if (r.isFollow()) {
				d.followers.add(Integer.valueOf(user));
			} else {
				d.followers.remove(Integer.valueOf(user));
			}
			return new TWKPostmaniaResultData();
		}
		case SelectDiagramElement: {
			if (open == null) {
				return error("No diagram is open");
			}
			String modelId = ((TWKPostManiaSelectDiagramElementRequestData) request).getModelId();
			List<TWKTopicSummary> list = new ArrayList<TWKTopicSummary>();
			for (Topic t : open.topics) {
				if (modelId == null || modelId.equals(t.summary.getModelId())) {
					list.add(t.summary);
				}
			}
			TWKPostManiaSelectDiagramElementResultData data = new TWKPostManiaSelectDiagramElementResultData();
			data.setTopicSummaries(list.toArray(new TWKTopicSummary[0]));
			return data;
		}
		case ShowTopics: {
			if (open == null) {
				return error("No diagram is open");
			}
			TWKPostmaniaShowTopicsResultData data = new TWKPostmaniaShowTopicsResultData();
			data.setTopics(summaries(open, ((TWKPostmaniaShowTopicsRequestData) request).getLatestTopicReplyAt()));
			return data;
		}
		case OpenTopic: {
			Topic t = topics.get(Integer.valueOf(((TWKPostmaniaOpenTopicRequestData) request).getTopicId()));
			if (t == null) {
				return error("No such topic");
			}
			t.detail.setReplies(t.replies.toArray(new TWKTopicReply[0]));
			TWKPostmaniaOpenTopicResultData data = new TWKPostmaniaOpenTopicResultData();
			data.setTopic(t.detail);
			return data;
		}
		case PostTopic:
			return postTopic(user, (TWKPostmaniaPostTopicRequestData) request);
		case PostReply:
			return postReply(user, (TWKPostmaniaPostReplyRequestData) request);
		case Refresh: {
			TWKPostmaniaRefreshResultData data = new TWKPostmaniaRefreshResultData();
			if (open != null) {
				for (Topic t : open.topics) {
					if (t.changed > seen) {
						data.setTopics(summaries(open, null));
						break;
					}
				}
			}
			for (Notice n : noticesOf(user)) {
				if (n.changed > seen) {
					// The notification list merges a refresh as its whole first page.
					data.setNotifications(notifications(user, 0));
					break;
				}
			}
			for (Long joined : userJoined.values()) {
				if (joined.longValue() > seen) {
					data.setMembers(members());
					break;
				}
			}
			return data;
		}
		case ListNotifications: {
			TWKNotificationList list = new TWKNotificationList();
			list.setNotifications(notifications(user, 0));
			TWKPostmaniaListNotificationsResultData data = new TWKPostmaniaListNotificationsResultData();
			data.setNotificationList(list);
			return data;
		}
		case FetchNotifications: {
			TWKPostmaniaNotificationsResultData data = new TWKPostmaniaNotificationsResultData();
			data.setNotifications(notifications(user, ((TWKPostmaniaFetchNotificationsRequestData) request).getCurrentLastRow()));
			return data;
		}
		case CloseNotifications:
			return new TWKPostmaniaResultData();
		case ShowNotificationDetail: {
			int id = ((TWKPostManiaShowNotificationDetailRequestData) request).getNotificationId();
			for (Notice n : noticesOf(user)) {
				if (n.notification.getId() == id) {
					TWKPostManiaShowNotificationDetailResultData data = new TWKPostManiaShowNotificationDetailResultData();
					data.setDetail(n.detail);
					return data;
				}
			}
			return error("No such notification");
		}
		default:
			return error("The team server stand-in does not serve " + type);
		}
	}

	/** Shares the diagrams with the users (each needs a name and an e-mail) and invites the re-invited ones again. */
	private TWKPostmaniaResultData invite(TWKPostmaniaInviteUsersRequestData r) {
		String[] ids = r.getTwDiagramIds() != null ? r.getTwDiagramIds() : new String[] { r.getTwDiagramId() };
		if (r.getNote() != null && r.getNote().length() > 255) {
			return error("The invitation note is longer than 255 characters");
		}
		List<TWKPostManiaUser> users = new ArrayList<TWKPostManiaUser>();
		if (r.getUsers() != null) {
			users.addAll(java.util.Arrays.asList(r.getUsers()));
		}
		for (TWKPostManiaUser user : users) {
			if (user.getName() == null || user.getName().trim().isEmpty() || user.getEmail() == null
					|| !user.getEmail().matches("[^@\\s]+@[^@\\s]+")) {
				return error("Invalid e-mail address: " + user.getEmail());
			}
		}
		if (r.getReInviteUsers() != null) {
			users.addAll(java.util.Arrays.asList(r.getReInviteUsers()));
		}
		for (String diagramId : ids) {
			String key = r.getTwProjectId() + "/" + diagramId;
			Diagram d = diagrams.get(key);
			if (d == null) {
				d = new Diagram();
				d.id = nextId++;
				d.projectId = r.getTwProjectId();
				d.diagramId = diagramId;
				diagrams.put(key, d);
			}
			for (TWKPostManiaUser user : users) {
				TWKAuthorLookup viewer = d.viewers.get(user.getEmail());
				if (viewer == null) {
					viewer = new TWKAuthorLookup();
					viewer.setId(nextId++);
					viewer.setEmail(user.getEmail());
					viewer.setViewer(true);
					d.viewers.put(user.getEmail(), viewer);
				}
				viewer.setName(user.getName());
				invited.put(user.getEmail(), user);
			}
		}
		revision++;
		return new TWKPostmaniaResultData();
	}

	private TWKPostmaniaResultData postTopic(int user, TWKPostmaniaPostTopicRequestData r) {
		Diagram d = diagramById(r.getDiagramId());
		if (d == null) {
			return error("The diagram is not on the server");
		}
		Topic t = new Topic();
		long now = System.currentTimeMillis();
		TWKTopicSummary s = new TWKTopicSummary();
		s.setId(nextId++);
		s.setDiagramId(d.id);
		s.setModelId(r.getModelId());
		s.setSubject(r.getSubject());
		s.setActionType(r.getActionType());
		s.setCompositeId(r.getCompositeId());
		s.setSelectedModelIds(r.getSelectedModelIds());
		s.setPostAt(now);
		s.setLastReplyAt(now);
		s.setPostBy(user);
		s.setInvokedMembers(r.getNotifyUserIds());
		TWKTopicContent[] contents = r.getContents() == null ? new TWKTopicContent[0] : r.getContents();
		s.setPreviewContent(contents.length > 0 ? contents[0].getContent() : null);
		List<TWKContentMark> marks = new ArrayList<TWKContentMark>();
		for (TWKTopicContent c : contents) {
			if (c.getMarkIndex() >= 0 && (c.getMarkX() != 0 || c.getMarkY() != 0)) {
				TWKContentMark m = new TWKContentMark();
				m.setMarkIndex(c.getMarkIndex());
				m.setMarkX(c.getMarkX());
				m.setMarkY(c.getMarkY());
				marks.add(m);
			}
		}
		s.setMarks(marks.toArray(new TWKContentMark[0]));
		TWKTopicDetail detail = new TWKTopicDetail();
		detail.setSummary(s);
		detail.setProjectRevision(r.getProjectRevision());
		detail.setModelId(r.getModelId());
		if (r.getWidth() > 0 && r.getHeight() > 0) {
			detail.setX(Integer.valueOf(r.getX()));
			detail.setY(Integer.valueOf(r.getY()));
			detail.setWidth(Integer.valueOf(r.getWidth()));
			detail.setHeight(Integer.valueOf(r.getHeight()));
		}
		detail.setContents(contents);
		t.summary = s;
		t.detail = detail;
		t.changed = ++revision;
		d.topics.add(t);
		topics.put(Integer.valueOf(s.getId()), t);
		notify(d, t, user, r.getNotifyUserIds(), s.getSubject(), s.getPreviewContent());
		TWKPostmaniaPostTopicResultData data = new TWKPostmaniaPostTopicResultData();
		// the new topic: the poster's list already holds the others
		data.setTopics(new TWKTopicSummary[] { s });
		return data;
	}

	private TWKPostmaniaResultData postReply(int user, TWKPostmaniaPostReplyRequestData r) {
		Topic t = topics.get(Integer.valueOf(r.getTopicId()));
		if (t == null) {
			return error("No such topic");
		}
		if (r.getContent() == null || r.getContent().trim().isEmpty()) {
			return error("A reply needs some text");
		}
		TWKTopicReply reply = new TWKTopicReply();
		reply.setId(nextId++);
		reply.setPostBy(user);
		reply.setContent(r.getContent());
		reply.setPostAt(System.currentTimeMillis());
		if (r.getWidth() > 0 && r.getHeight() > 0) {
			reply.setX(Integer.valueOf(r.getX()));
			reply.setY(Integer.valueOf(r.getY()));
			reply.setWidth(Integer.valueOf(r.getWidth()));
			reply.setHeight(Integer.valueOf(r.getHeight()));
		}
		t.replies.add(reply);
		t.summary.setLastReplyAt(reply.getPostAt());
		t.changed = ++revision;
		notify(diagramById(t.summary.getDiagramId()), t, user, r.getNotifyUserIds(), t.summary.getSubject(), r.getContent());
		TWKPostmaniaPostReplyResultData data = new TWKPostmaniaPostReplyResultData();
		// the new reply: the poster's list already holds the others
		data.setReplies(new TWKTopicReply[] { reply });
		return data;
	}

	/** Tells the diagram's followers and the named members, never the poster. */
	private void notify(Diagram d, Topic t, int poster, int[] named, String subject, String content) {
		Set<Integer> to = new LinkedHashSet<Integer>(d.followers);
		if (named != null) {
			for (int id : named) {
				to.add(Integer.valueOf(id));
			}
		}
		boolean reply = !t.replies.isEmpty();
		Integer owner = Integer.valueOf(t.summary.getPostBy());
		if (reply) {
			// A reply tells the topic's poster too.
			to.add(owner);
		}
		to.remove(Integer.valueOf(poster));
		Set<Integer> namedIds = new LinkedHashSet<Integer>();
		if (named != null) {
			for (int id : named) {
				namedIds.add(Integer.valueOf(id));
			}
		}
		for (Integer id : to) {
			Notice n = new Notice();
			n.notification = new TWKNotification();
			n.notification.setId(nextId++);
			n.notification.setCountType(namedIds.contains(id) ? 5 : reply && id.equals(owner) ? 1 : reply ? 3 : 2);
			n.notification.setActionType(t.summary.getActionType());
			n.notification.setTopicId(t.summary.getId());
			n.notification.setProjectName(d.projectId);
			n.notification.setDiagramId(d.diagramId);
			n.notification.setSubject(subject);
			n.detail = content;
			n.notification.setContent(content != null && content.length() > 100 ? content.substring(0, 100) + "..." : content);
			n.notification.setPostAt(System.currentTimeMillis());
			n.changed = revision;
			noticesOf(id.intValue()).add(n);
		}
	}

	private List<Notice> noticesOf(int user) {
		List<Notice> list = notices.get(Integer.valueOf(user));
		if (list == null) {
			list = new ArrayList<Notice>();
			notices.put(Integer.valueOf(user), list);
		}
		return list;
	}

	/** Notices a page (as the notification list asks for them). */
	private static final int NOTICE_PAGE = 20;

	/** A page of the user's notices, newest first: the first page, or (afterId > 0) the page after the notice with that id. */
	private TWKNotification[] notifications(int user, int afterId) {
		List<TWKNotification> list = new ArrayList<TWKNotification>();
		List<Notice> all = noticesOf(user);
		boolean started = afterId <= 0;
		for (int i = all.size() - 1; i >= 0 && list.size() < NOTICE_PAGE; i--) {
			if (started) {
				list.add(all.get(i).notification);
			} else if (all.get(i).notification.getId() == afterId) {
				started = true;
			}
		}
		return list.toArray(new TWKNotification[0]);
	}

	private Diagram diagramById(int id) {
		for (Diagram d : diagrams.values()) {
			if (d.id == id) {
				return d;
			}
		}
		return null;
	}

	private TWKDiagram toDiagram(Diagram d, int user, Long since) {
		TWKDiagram diagram = new TWKDiagram();
		diagram.setId(d.id);
		diagram.setProjectId(d.projectId);
		diagram.setDiagramId(d.diagramId);
		List<String> revisions = projectRevisions.get(d.projectId);
		diagram.setProjectRevision(revisions == null ? 1 : revisions.size());
		diagram.setFollowed(d.followers.contains(Integer.valueOf(user)));
		diagram.setTopics(summaries(d, since));
		return diagram;
	}

	/** The diagram's topics, newest reply first; with since, only those replied to after it. */
	private static TWKTopicSummary[] summaries(Diagram d, Long since) {
		List<TWKTopicSummary> list = new ArrayList<TWKTopicSummary>();
		for (Topic t : d.topics) {
			if (since == null || t.summary.getLastReplyAt() > since.longValue()) {
				list.add(t.summary);
			}
		}
		list.sort((a, b) -> Long.compare(b.getLastReplyAt(), a.getLastReplyAt()));
		return list.toArray(new TWKTopicSummary[0]);
	}

	private TWKAuthorLookup[] members() {
		List<TWKAuthorLookup> list = new ArrayList<TWKAuthorLookup>();
		for (Map.Entry<String, Integer> e : userIds.entrySet()) {
			TWKAuthorLookup a = new TWKAuthorLookup();
			a.setId(e.getValue().intValue());
			a.setName(e.getKey());
			a.setAccepted(true);
			list.add(a);
		}
		return list.toArray(new TWKAuthorLookup[0]);
	}
}
