package app.ui;

import java.awt.BorderLayout;
import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The detail pane under the use case list: the selected use case's name, ID, rank and status, and
 * its task pool panel, whose status combo sets the use case's status. It follows the selection and
 * the use case's changes.
 */
class DetailView implements PoolEventListener, PropertyChangeListener {
	final ModelContext2 context;
	final ServiceLocator services;
	final ViewSettings settings;
	final BusyFlag busyFlag;
	final ItemSource itemSource;
	final DetailHost host;
	private final JPanel panel = new JPanel(new BorderLayout());
	private final JLabel title = new JLabel();
	private final JLabel facts = new JLabel();
	private final TaskPoolPanel poolPanel;
	private final AbstractEditorBase editor;
	private final ComboItemBinding statusBinding;
	private Document shown;

	DetailView(ModelContext2 context, ServiceLocator services, ViewSettings settings, AbstractEditorBase editor,
			BusyFlag busyFlag, ItemSource itemSource, DetailHost host, UseCaseTableCallbacks hub) {
		this.context = context;
		this.services = services;
		this.settings = settings;
		this.busyFlag = busyFlag;
		this.itemSource = itemSource;
		this.host = host;
		this.editor = editor;
		poolPanel = new TaskPoolPanel(panel, hub, context.getDiagramContext(), editor, this);
		statusBinding = new ComboItemBinding(new PoolSelectionPanel(poolPanel, this), poolPanel.poolCombo, null, "status");
		title.setFont(title.getFont().deriveFont(Font.BOLD, title.getFont().getSize2D() + 2));
		JPanel header = new JPanel(new BorderLayout());
		header.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		header.add(title, BorderLayout.NORTH);
		header.add(facts, BorderLayout.CENTER);
		panel.add(header, BorderLayout.NORTH);
		panel.add(poolPanel, BorderLayout.CENTER);
	}

	JComponent asComponent() {
		return panel;
	}

	/** Shows the use case now selected in the list. */
	void update() {
		Document selected = host.getSelection();
		// The listener moves only when the selection changes, so the shown use case never gets a
		// second listener; refresh still runs on every call.
		if (selected != shown) {
			if (shown != null) {
				// Detaching the old use case first keeps its later changes from refreshing a pane
				// that no longer shows it.
				shown.removePropertyChangeListener(this);
			}
			shown = selected;
			if (shown != null) {
				shown.addPropertyChangeListener(this);
			}
			// The pool panel is told only about a new use case, not about a repeated selection of
			// the same one.
			poolPanel.showElement(shown);
		}
		refresh();
	}

	/** Shows the current values of the use case. */
	void refresh() {
		if (shown == null) {
			title.setText(Messages.getInstance().translate("No use case selected"));
			facts.setText("");
		} else {
			title.setText(NameFormat.toDisplay(shown.getNickname()));
			String id = shown.getUserID();
			facts.setText(Messages.getInstance().translate("ID: {0}   Rank: {1}   Status: {2}", id == null ? "" : id,
					new RankLevel(shown.getRank()), new StatusLevel(shown.getStatus())));
			statusBinding.refresh();
			poolPanel.showLink();
		}
	}

	/** Gives the use case the status chosen in the pool panel's combo, as one undoable edit. */
	void applyStatus(Document element) {
		StatusLevel chosen = (StatusLevel) poolPanel.poolCombo.getSelectedItem();
		// Nothing is recorded when nothing is chosen, no use case is given, or the chosen status
		// is already the use case's status.
		if (element == null || chosen == null || chosen.status == element.getStatus()) {
			return;
		}
		EditTransaction edit = editor.beginEdit(element.getModelPropertyByName("status"), null);
		try {
			element.setStatus(chosen.status);
		} finally {
			edit.end();
		}
		host.changed();
	}

	/**
	 * Detaches from the shown use case so it no longer holds this view as a listener.
	 */
	void close() {
		if (shown != null) {
			shown.removePropertyChangeListener(this);
			shown = null;
		}
	}

	public void propertyChange(PropertyChangeEvent evt) {
		// Changes that arrive while the busy flag is set are not shown until the next update or
		// refresh.
		if (!busyFlag.isSet()) {
			refresh();
		}
	}

	/**
	 * Pool events are passed on to the host; only a selection event is handled differently.
	 */
	public void onAdded(Document element) {
		host.changed();
	}

	public void onRemoved(Document element) {
		host.changed();
	}

	public void onUpdated(Document element) {
		host.changed();
	}

	public void onDetached(Document element) {
		host.changed();
	}

	public void onEdited(Document element) {
		host.changed();
	}

	public void onSelected(Document element) {
		host.select(element);
	}

	public void onLinked(Document element) {
		host.changed();
	}
}
