package app.ui;

import com.vp.postmania.model.TWKNotification;
import com.vp.postmania.model.TWKNotificationList;
import com.vp.postmania.model.TWKPostmaniaListNotificationsResultData;
import com.vp.postmania.model.TWKPostmaniaRefreshResultData;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

/**
 * The notification centre: a window with the sidebar (Reply me, Notify me, Discussions, Updates
 * with their unread counts; Recent) beside the list of the session's notices. A mode shows the
 * notices of its count type; new notices arriving with a refresh update the counts.
 */
public class NotificationController implements RefreshListener {
	final Session session;
	final NotificationPanel panel;
	final SidebarPanel sidebar;
	private JDialog window;
	private Integer mode;

	public NotificationController(Session session) {
		this.session = session;
		panel = new NotificationPanel(new NotificationContext(session));
		sidebar = new SidebarPanel(this, new MouseAdapter() {
		});
	}

	/** Team > Notifications...: opens the centre; its label shows the unread count, enabled while logged in (notice pages e85, e86). */
	static JMenuItem createMenuItem(final Window frame) {
		final Session session = Session.getInstance();
		final JMenuItem item = new JMenuItem(new AbstractAction(Messages.getInstance().translate("Notifications...")) {
			public void actionPerformed(ActionEvent e) {
				new NotificationController(session).show(frame);
			}
		});
		ApplicationController controller = ApplicationContext.getInstance().getController();
		// NoticePagesListener refreshes pages by these ids, so e85 and e86 must match the ids it
		// looks up.
		NoticePage status = new NoticePage("e85", () -> item.setEnabled(session.isConnected()));
		NoticePage count = new NoticePage("e86", () -> item.setText(Messages.getInstance().translate("Notifications")
				+ (NoticeStatus.getNoticeCount() > 0 ? " (" + NoticeStatus.getNoticeCount() + ")" : "") + "..."));
		controller.pageRegistry.register(status);
		controller.pageRegistry.register(count);
		session.addPropertyChangeListener(new NoticePagesListener(controller));
		// Only the connection state is refreshed here; the count label keeps its first text until
		// the count changes.
		status.refresh();
		return item;
	}

	/** Shows the centre over the component's window: counts the notices and lists them, listening for new ones until it closes. */
	public void show(Component owner) {
		// A component that is not a window is replaced by its window ancestor; a null ancestor
		// gives a dialog without an owner.
		window = new JDialog(owner instanceof Window ? (Window) owner : SwingUtilities.getWindowAncestor(owner),
				Messages.getInstance().translate("Notifications"));
		window.getContentPane().add(sidebar, BorderLayout.WEST);
		window.getContentPane().add(panel, BorderLayout.CENTER);
		window.setSize(new Dimension(760, 520));
		window.setLocationRelativeTo(owner);
		// Disposing on close fires windowClosed, which removes the listeners that show added.
		window.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		window.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosed(WindowEvent e) {
				close();
			}
		});
		// The listener is added before the first count, and it is removed again only in close.
		PostManiaManager.getInstance(session).getRefresher().addListener(this);
		loadCounts();
		panel.refreshIfShown();
		// The dialog is modeless, so show returns as soon as it appears.
		window.setVisible(true);
	}

	/** Leaves the centre: the list stops listening (CloseNotifications) and so does the controller. */
	void close() {
		// Reached from windowClosed, so both listeners stop when the dialog is disposed.
		PostManiaManager.getInstance(session).getRefresher().removeListener(this);
		panel.stopListening();
	}

	JDialog getWindow() {
		return window;
	}

	/** Counts the session's notices in the background, then shows the counts and sets the source of the list. */
	void loadCounts() {
		session.getRequestExecutor().run(() -> {
			// init runs on the background thread, ahead of the list request, on every count.
			PostManiaManager.getInstance(session).init();
			return session.getPostManiaService().listNotifications();
		},
				new ResultCallback<TWKPostmaniaListNotificationsResultData>() {
					public void onResult(TWKPostmaniaListNotificationsResultData data) {
						TWKNotificationList list = data == null ? null : data.getNotificationList();
						TWKNotification[] notices = list == null ? null : list.getNotifications();
						final NotificationSource source = NotificationSource.of(session.getTeamwork().getUser(), notices);
						// The callback may run off the event thread, so the Swing updates are
						// queued onto it.
						SwingUtilities.invokeLater(() -> showSource(source));
					}

					// Errors are only logged, and the list and counts keep their former state.
					public void onError(Throwable error) {
						ErrorLog.log(error);
					}
				});
	}

	private void showSource(NotificationSource source) {
		NotificationCounts totals = source.getTotals();
		// The source is set before the selection and the sidebar, which show the same totals.
		panel.setSource(source);
		panel.setSelectedItem(totals, true);
		sidebar.update(source.getName(), totals);
		// The manager's count is the sum of all count types.
		PostManiaManager.getInstance(session).setNoticeCount(totals.getTotal());
	}

	/** The count type the list shows (null: all). */
	public Integer getMode() {
		return mode;
	}

	/** Shows the notices of a count type (1 Reply me, 5 Notify me, 2 Discussions, 3 Updates). */
	public void setMode(Integer mode, boolean unreadCounts) {
		this.mode = mode;
		panel.setFilter(mode, unreadCounts);
	}

	public void showRecentDiscussions() {
		setMode(Integer.valueOf(2), false);
	}

	public void showRecentUpdates() {
		setMode(Integer.valueOf(3), false);
	}

	/** New notices came with a refresh: count again. */
	public void onRefresh(TWKPostmaniaRefreshResultData data) {
		// A refresh without new notices does not count again; data itself must not be null.
		if (data.getNotifications() != null && data.getNotifications().length > 0) {
			loadCounts();
		}
	}
}
