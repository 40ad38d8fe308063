package app.ui;

import com.vp.postmania.model.TWKPostmaniaRefreshResultData;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import vpsdenb.component.DiagramComponent;

/**
 * The side panel of the main window: the discussion panel (TopicPanel, in a TabHost) beside the
 * diagram tabs. It shows the active diagram's topics, follows the diagram tabs and the clicks on the
 * diagram, passes the refresher's updates to the panel and reloads it when the discussion status
 * changes (PostManiaListener).
 */
public class SidePanelController implements ChangeListener, RefreshListener, PropertyChangeListener {
	/**
	 * Made on the first getInstance call; there is one per program run.
	 */
	private static SidePanelController instance;
	private HostContext host;
	private TopicPanel topicPanel;
	private TabHost tabHost;
	private JSplitPane splitPane;
	/** The diagrams whose shapes the hints are about. */
	final DiagramManager project;
	/** The editor or references panel that holds the hint panel, or null. */
	InternalFrame activeFrame;
	/** The toolbar item whose hint is shown, or null. */
	ToolbarItem activeItem;
	private JLabel hintPanel;
	private boolean hintPanelLent;
	private ActivationHintListener hintListener;

	/**
	 * With no workbench, project stays null and handleMouseReleased does nothing.
	 */
	private SidePanelController() {
		Workbench workbench = AppContext.getInstance().getWorkbench();
		project = workbench == null ? null : workbench.getDiagramManager();
	}

	/**
	 * Synchronized so that concurrent first calls share one instance.
	 */
	public static synchronized SidePanelController getInstance() {
		if (instance == null) {
			instance = new SidePanelController();
		}
		return instance;
	}

	public TopicPanel getTopicPanel() {
		return topicPanel;
	}

	public TabHost getSidePanel() {
		return tabHost;
	}

	/**
	 * Shows the discussion panel beside the diagrams (after logging in to the discussion service) with
	 * the active diagram's topics; false when the team server login is missing or refuses.
	 */
	public boolean showDiscussion() {
		Session session = Session.getInstance();
		JFrame frame = (JFrame) AppContext.getInstance().getWorkbench().getWindow();
		Messages msg = Messages.getInstance();
		// The team server login comes first; the discussion login is made through that session.
		if (!session.isConnected()) {
			DialogUtil.showMessageDialog(frame, msg.translate("Log in to the team server first."), msg.translate("Discussion"),
					JOptionPane.WARNING_MESSAGE);
			return false;
		}
		try {
			// Logs in to the discussion service on every call. On failure its message is shown and
			// nothing is built or changed.
			PostManiaManager.getInstance(session).init();
		} catch (ApiException e) {
			DialogUtil.showMessageDialog(frame, e.getMessage(), msg.translate("Discussion"), JOptionPane.ERROR_MESSAGE);
			return false;
		}
		// Built once only. Later calls reuse the panel and do not add the listeners again, so each
		// listener fires once.
		if (topicPanel == null) {
			host = new HostContext(session);
			topicPanel = new TopicPanel(host);
			tabHost = new TabHost();
			tabHost.addTab(msg.translate("Discussion"), topicPanel);
			JTabbedPane diagrams = DiagramManager.getInstance().getPane();
			diagrams.addChangeListener(this);
			session.addPropertyChangeListener(new PostManiaListener(this));
			PostManiaManager.getInstance(session).getRefresher().addListener(this);
		}
		// Rebuilt after setDetailVisible(false) removed it. The diagram tabs move out of the
		// content pane and into it.
		if (splitPane == null) {
			Container content = frame.getContentPane();
			JTabbedPane diagrams = DiagramManager.getInstance().getPane();
			content.remove(diagrams);
			splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, diagrams, tabHost);
			// Extra width goes to the diagrams; the side panel keeps its size.
			splitPane.setResizeWeight(1);
			content.add(splitPane, BorderLayout.CENTER);
			content.validate();
			// The side panel gets about 380 pixels and the diagrams at least 200. For example, a
			// 1000-pixel frame puts the divider at 620.
			splitPane.setDividerLocation(Math.max(200, frame.getWidth() - 380));
		}
		refreshSidePanel(true);
		return true;
	}

	/** Shows the active diagram's topics again (reload: leave the diagram on the server first). */
	public void refreshSidePanel(boolean reload) {
		// Nothing to refresh until showDiscussion has built the panel and the split pane.
		if (topicPanel == null || splitPane == null) {
			return;
		}
		DiagramComponent active = DiagramManager.getInstance().getActiveDiagram();
		if (reload) {
			topicPanel.reset();
			// reset forgets the split pane, which the panel still sits in (a topic's View compares there)
			topicPanel.splitPane = splitPane;
		}
		if (active != null) {
			// Removed first so that this controller listens to the diagram once, however often
			// this runs.
			active.getDiagram().removeListener(this);
			active.getDiagram().addListener(this);
			topicPanel.setDiagram(active.getDiagram(), false, true);
		}
		topicPanel.revalidate();
		topicPanel.repaint();
	}

	/** Hides the side panel (leaving the diagram's discussion) or shows it again. */
	public void setDetailVisible(boolean visible) {
		// Showing goes through showDiscussion, with its login checks and message dialogs.
		if (visible) {
			showDiscussion();
		} else if (splitPane != null) {
			// The panel is reset but kept, so showing it again reuses it.
			topicPanel.reset();
			Container content = splitPane.getParent();
			JTabbedPane diagrams = DiagramManager.getInstance().getPane();
			// The diagram tabs go back into the content pane where the split pane was.
			content.remove(splitPane);
			splitPane = null;
			content.add(diagrams, BorderLayout.CENTER);
			content.validate();
			content.repaint();
		}
	}

	/** Another diagram tab became active: the diagram before is left on the server, the new one's topics are shown. */
	public void stateChanged(ChangeEvent e) {
		// With no active diagram, the panel keeps what it shows.
		if (DiagramManager.getInstance().getActiveDiagram() != null) {
			refreshSidePanel(true);
		}
	}

	/** A click on the active diagram while its topics are listed: the clicked shape's element's topics, or all again. */
	public void propertyChange(PropertyChangeEvent e) {
		DiagramComponent active = DiagramManager.getInstance().getActiveDiagram();
		// Acts only while the split pane is shown and the panel lists topics.
		if (ElementChange.PROPERTY.equals(e.getPropertyName()) && splitPane != null && active != null
				&& topicPanel.contentView instanceof PostManiaPanel) {
			// Exactly one selected shape narrows the list to its element; none or several go back
			// to the whole diagram.
			if (active.getSelection().size() == 1) {
				topicPanel.setModelElement(active.getSelection().iterator().next());
			} else {
				topicPanel.setDiagram(active.getDiagram(), false, true);
			}
		}
	}

	/** Lends the hint panel to the dialog windows of editors and references panels while they are active. */
	synchronized ActivationHintListener getHintListener() {
		// Made on first use and then shared.
		if (hintListener == null) {
			hintListener = new ActivationHintListener(this);
		}
		return hintListener;
	}

	/** The hint panel when no window holds it (it is then lent until released), else null. */
	Component getFreeHintPanel() {
		// Only one window holds the panel at a time; any other caller gets null until
		// releaseHintPanel.
		if (hintPanelLent) {
			return null;
		}
		// Made once and reused for every loan.
		if (hintPanel == null) {
			hintPanel = new JLabel();
			hintPanel.setName("hint");
			hintPanel.setVerticalAlignment(JLabel.TOP);
			hintPanel.setPreferredSize(new Dimension(160, 60));
		}
		hintPanelLent = true;
		return hintPanel;
	}

	/** The window that held the hint panel gives it back. */
	void releaseHintPanel(Component component) {
		// Only the lent panel ends the loan; any other component is ignored.
		if (component == hintPanel) {
			hintPanelLent = false;
			activeFrame = null;
		}
	}

	/** The hint type of a member's model type: 8 attributes, 9 operations, 10 columns, 3 any other. */
	int getHintType(String modelType) {
		if ("Attribute".equals(modelType)) {
			return 8;
		} else if ("Operation".equals(modelType)) {
			return 9;
		} else if ("DBColumn".equals(modelType)) {
			return 10;
		}
		return 3;
	}

	/** The hint panel shows the element of the toolbar item that got the focus. */
	void showItem(ToolbarItem item) {
		activeItem = item;
		ModelReference ref = item.getModelReference();
		// activeItem is recorded even before a hint panel exists.
		if (hintPanel != null) {
			// The renderer gets the reference's id, or null when the item has none.
			HintRegistry.getRenderer().showHint(hintPanel, 5, ref == null ? null : new String[]{ref.getId()});
		}
	}

	void hideItem(ToolbarItem item) {
		// Only the item whose hint is shown clears it; a late hide from another item changes
		// nothing.
		if (activeItem == item) {
			activeItem = null;
			if (hintPanel != null) {
				HintRegistry.getRenderer().showHint(hintPanel, null, null);
			}
		}
	}

	/** A release on the side panel: a free hint panel follows the active diagram's selection again. */
	void handleMouseReleased() {
		// Only a panel that no window holds follows the selection.
		if (hintPanel != null && !hintPanelLent && project != null) {
			ProxyLink[] selected = project.getSelectedProxies();
			HintRenderer renderer = HintRegistry.getRenderer();
			// Only the first selected proxy is used; with none selected, the model is cleared.
			renderer.setModel(hintPanel, selected.length > 0 ? selected[0] : null);
			renderer.showHint(hintPanel, null, null);
		}
	}

	/** The refresher's update goes to the panel's mode (on the event thread). */
	public void onRefresh(final TWKPostmaniaRefreshResultData data) {
		// An update that comes before the panel exists is dropped.
		if (topicPanel != null) {
			// Handed to the event thread, because Swing components are to be changed only there.
			SwingUtilities.invokeLater(() -> topicPanel.refresh(data));
		}
	}
}
