/*
 * Shows notifications as a scrolling column of cards under a header of counts, and keeps that
 * column in step with the server. A full list is requested through the context's service when
 * listening starts or the filter changes. Its reply and each non-empty refresh push are merged by
 * updateNotifications, which rebinds the cards it already shows by id, adds new ones and reorders
 * them. Scrolling near the bottom fetches the next page, which is appended as highlighted cards.
 * Listening can be requested before a source is set; it then starts once setSource is called.
 */
package app.ui;

import com.vp.postmania.model.TWKNotification;
import com.vp.postmania.model.TWKPostmaniaRefreshResultData;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseListener;
import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.JLayeredPane;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

public class NotificationPanel extends JLayeredPane implements
		RefreshListener, MembersListener {
	/**
	 * One listener instance is shared by every card that createCard builds.
	 */
	private MouseListener itemMouseListener = new ItemMouseListener(this);

	static final Icon backgroundIcon = IconLoader.getIcon(
			"icons/teamworkserver/TaskManager/background3.png");
	public static final int PAGE_SIZE = 20;
	final NotificationContext context;
	private NotificationHeader header;
	private NotificationSource source;
	private boolean initialized = false;
	private NotificationCounts selectedItem;
	private Integer filterId;
	private boolean filterFlag;
	private int pendingCount = 0;
	CardContainer itemList;
	/**
	 * Guards startListening and stopListening, so a start registers with the manager and the
	 * refresher only once.
	 */
	private boolean listening = false;
	int lastScrollValue = 0;
	JScrollBar scrollBar;
	/**
	 * True while a page fetch is running; the scroll listener sets it and NotificationPageCallback
	 * clears it.
	 */
	boolean loadingMore = false;
	static final SimpleDateFormat timestampFormat = new SimpleDateFormat(
			"MMM d, yyyy, h:mm:ss a");
	/**
	 * Set when listening is requested before a source exists; setSource then clears it and starts
	 * listening.
	 */
	private boolean pendingStart = false;

	public NotificationPanel(NotificationContext context) {
		this.context = context;
		buildLayout();
	}

	protected void buildLayout() {
		setLayout(new BorderLayout());
		add("North", header = new NotificationHeader(context, this));
		itemList = new CardContainer(this);
		JScrollPane scrollPane = new JScrollPane(itemList);
		scrollBar = scrollPane.getVerticalScrollBar();
		scrollBar.setUnitIncrement(50);
		scrollBar.setBlockIncrement(300);
		add("Center", scrollPane);
		scrollBar.addAdjustmentListener(new NotificationScrollListener(this));
	}

	public void setSource(NotificationSource source) {
		this.source = source;
		header.showSource(source);

		if (pendingStart) {
			pendingStart = false;
			startListening();
		}
	}

	public NotificationSource getSource() {
		return source;
	}

	public void setSelectedItem(NotificationCounts item, boolean state) {
		selectedItem = item;
		header.showCounts(selectedItem);
	}

	public boolean isSelectable() {
		return false;
	}

	public NotificationCounts getSelectedItem() {
		return selectedItem;
	}

	public String getSelectedItemName() {
		return selectedItem == null ? null : selectedItem.getName();
	}

	public void setFilter(Integer id, boolean flag) {
		this.filterId = id;
		this.filterFlag = flag;
		// the cards of the mode before, paged ones too, give way to the new mode's
		itemList.removeAll();
		loadNotifications();
	}

	/**
	 * The reply goes to NotificationListCallback, which merges it as a full refresh rather than an
	 * append.
	 */
	private void loadNotifications() {
		PostManiaManager.getInstance(context.getSession());
		context.getService().listNotifications(getNotificationsQuery(),
				new NotificationListCallback(this));
	}

	/**
	 * Merges notifications into the card list. On a full refresh (appendMode false), cards whose
	 * id is in the result are rebound and unhighlighted, cards missing from it are dropped unless
	 * highlighted, new ids get new cards, and the list is sorted. On an append, every existing
	 * card is kept, unseen ids are added highlighted at the end, and nothing is sorted.
	 */
	void updateNotifications(TWKNotification[] result, boolean appendMode) {
		result = filtered(result);
		int size;
		int msgCount;
		ArrayList cards = new ArrayList(100);

		// Only NotificationCard children are merged; other components in the container stay where
		// they are, and the cards are re-added after them.
		size = itemList.getComponentCount();
		if (size > 0) {
			for (msgCount = 0; msgCount < size; msgCount++) {
				Component c = itemList.getComponent(msgCount);
				if (c instanceof NotificationCard) {
					cards.add(c);
				}
			}
		}
		ArrayList highlightedRemove = null;

		NotificationCard[] existingCards = (NotificationCard[]) cards
				.toArray(new NotificationCard[cards.size()]);

		if (!appendMode && existingCards.length > 0) {
			for (int i = 0; i < existingCards.length; i++) {
				NotificationCard card = existingCards[i];
				TWKNotification msg = null;
				if (result != null && result.length > 0) {
					int id = card.getNotification().getId();
					int msgsSize = result.length;
					for (int j = 0; msg == null && j < msgsSize; j++) {
						TWKNotification m2 = result[j];
						if (m2.getId() == id)
							msg = m2;
					}
				}
				if (msg == null) {
					cards.remove(card);

					// A highlighted card is kept even when the result no longer lists it, and it
					// is placed after all the other cards.
					if (card.isHighlighted()) {
						if (highlightedRemove == null) {
							highlightedRemove = new ArrayList(20);
						}
						highlightedRemove.add(card);
					}
				} else {
					card.bind(msg, context.getSession());

					if (!appendMode) {
						if (card.isHighlighted()) {
							card.setHighlighted(false);
						}
					}
				}
			}
		}

		// An id that already has a card never gets a second one, in either mode.
		if (result != null && result.length > 0) {
			String baseUrl = buildBaseUrl(context.getSession());
			for (int i = 0; i < result.length; i++) {
				int index = -1;
				TWKNotification msg = result[i];
				if (existingCards.length > 0) {
					int id = msg.getId();
					int cardsLength = existingCards.length;
					for (int j = 0; index == -1 && j < cardsLength; j++) {
						if (existingCards[j].getNotification().getId() == id)
							index = j;
					}
				}
				if (index == -1) {
					NotificationCard card = createCard(msg, baseUrl,
							appendMode);
					cards.add(card);
				}
			}
		}

		// Every old card is removed so that the merged list can be added back in its final order.
		if (existingCards.length > 0) {
			for (int i = 0; i < existingCards.length; i++) {
				NotificationCard card = existingCards[i];
				itemList.remove(card);
			}
		}

		int count = cards.size();
		if (count > 0) {
			// The comparator is built from the filtered result, and the sort runs only on a full
			// refresh with at least two cards.
			if (!appendMode && count > 1) {
				NotificationOrderComparator cmp = new NotificationOrderComparator(
						result);
				Collections.sort(cards, cmp);
			}
			Iterator iter = cards.iterator();
			while (iter.hasNext()) {
				Component card = (Component) iter.next();
				itemList.add(card);
			}
		}

		if (highlightedRemove != null) {
			Iterator iter = highlightedRemove.iterator();
			while (iter.hasNext()) {
				Component card = (Component) iter.next();
				itemList.add(card);
			}
		}

		{
			this.invalidate();
			this.revalidate();
		}
	}

	/** The notices of the filter's count type (setFilter); all of them without one. */
	private TWKNotification[] filtered(TWKNotification[] result) {
		// A null result passes through unfiltered; otherwise only notices whose count type equals
		// the filter id remain, which may be none.
		if (filterId == null || result == null) {
			return result;
		}
		ArrayList kept = new ArrayList();
		for (int i = 0; i < result.length; i++) {
			if (result[i].getCountType() == filterId.intValue()) {
				kept.add(result[i]);
			}
		}
		return (TWKNotification[]) kept.toArray(new TWKNotification[kept.size()]);
	}

	private NotificationCard createCard(TWKNotification msg, String baseUrl,
			boolean appendMode) {
		NotificationCard answer = new ReplyNotificationCard(this, msg, context
				.getSession());
		answer.addMouseListener(itemMouseListener);

		answer.setHighlighted(appendMode);

		return answer;
	}

	static String buildBaseUrl(Session session) {
		ProjectRepository repo = (ProjectRepository) session.getServerInfo().getRepository();
		StringBuilder buf;
		String s;
		buf = new StringBuilder();
		s = repo.getProtocol();
		if (s == null)
			s = "http://";
		buf.append(s);
		buf.append(repo.getHost());
		if (repo.getPort() != null) {
			buf.append(":").append(repo.getPort());
		}
		return buf.toString();
	}

	final PostmaniaClient getNotificationsQuery() {
		return getSession().getPostmaniaClient();
	}

	private ClientSession getSession() {
		return (ClientSession) context.getSession().getClient();
	}

	/**
	 * Lowers by one, never below zero, the counter for the given count type in the first count
	 * record that matches, then redraws the header. Count types other than 1, 2, 3 and 5 change no
	 * counter, but the header is still redrawn.
	 */
	public void updateCounts(int msgId, int projectId, int countType, int lastRead) {
		NotificationCounts[] counts = source.getCounts();
		int size = counts.length;
		int i = 0;
		while (i < size) {
			NotificationCounts rec = counts[i];
			boolean flag;
			// A record with a positive project id matches by project; any other record matches by
			// message id.
			if (rec.getProjectId() > 0) {
				flag = rec.getProjectId() == projectId;
			} else {
				flag = rec.getMessageId() == msgId;
			}
			if (flag) {
				switch (countType) {
				case 1:
					int newValue1 = Math.max(0, rec.getType1Count() - 1);
					rec.setType1Count(newValue1);
					break;
				case 2:
					int newValue2 = Math.max(0, rec.getType2Count() - 1);
					rec.setType2Count(newValue2);
					break;
				case 3:
					int newValue3 = Math.max(0, rec.getType3Count() - 1);
					rec.setType3Count(newValue3);
					break;
				case 5:
					int newValue5 = Math.max(0, rec.getType5Count() - 1);
					rec.setType5Count(newValue5);
					break;
				}
				header.showCounts(selectedItem);
				return;
			}
			i++;
		}

	}

	public void loadNewer() {
		NotificationPage page = context.getPageLoader().newer(context.getPageKey(), 0, 20);
		onPageLoaded(page, new NewerPageLoader(this));
	}

	public void loadOlder() {
		NotificationPage page = context.getPageLoader().older(context.getPageKey(), 0, 20);
		onPageLoaded(page, new OlderPageLoader(this));
	}

	public void onPageLoaded(NotificationPage page, PageCallback runner) {
	}

	/**
	 * Loads the full list first, then registers for refresh pushes and member updates.
	 */
	protected void startListening() {
		if (!listening) {
			listening = true;
			loadNotifications();

			PostManiaManager manager = PostManiaManager.getInstance(context
					.getSession());
			manager.getRefresher().addListener(this);
			manager.addListener(this);
		}
	}

	/**
	 * Undoes startListening and asks the service to stop notifications; a second call does
	 * nothing.
	 */
	protected void stopListening() {
		if (listening) {
			listening = false;

			PostManiaManager manager = PostManiaManager.getInstance(context
					.getSession());
			manager.getRefresher().removeListener(this);
			manager.removeListener(this);

			context.getService().stopNotifications(getNotificationsQuery(),
					new PostmaniaResultCallback(this));
		}
	}

	/**
	 * Returns the first count record whose name equals the given name, or null when there is no
	 * source or no match.
	 */
	public NotificationCounts findItem(String name) {
		if (source != null) {
			NotificationCounts[] counts = source.getCounts();
			int length = counts.length;
			for (int i = 0; i < length; i++) {
				NotificationCounts rec = counts[i];
				if (name.equals(rec.getName())) {
					return rec;
				}
			}
		}
		return null;
	}

	public NotificationCounts[] getItems() {
		return source != null ? source.getCounts() : null;
	}

	public void onRefresh(TWKPostmaniaRefreshResultData data) {
		TWKNotification[] messages = data.getNotifications();
		if (messages != null && messages.length > 0) {
			// called on the polling thread: the cards are merged on the event thread
			SwingUtilities.invokeLater(() -> updateNotifications(messages, false));
		}
	}

	public void onMembersLoaded() {
		// On the event thread the cards are refreshed at once; from any other thread
		// ResetReplyTask is run on the event thread and this call waits for it, logging any
		// failure or interruption.
		if (SwingUtilities.isEventDispatchThread()) {
			itemList.refreshCards();
		} else {
			try {
				SwingUtilities.invokeAndWait(new ResetReplyTask(this));
			} catch (InvocationTargetException e) {
				ErrorLog.log(e);
			} catch (InterruptedException e) {
				ErrorLog.log(e);
			}
		}
	}

	/**
	 * Listening needs a source, so without one the start is put off until setSource.
	 */
	public void refreshIfShown() {
		if (source != null) {
			startListening();
		} else {
			pendingStart = true;
		}
	}
}
