package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * The task pool part of a use case's details: the team server task pool it is linked to (detach by
 * its close icon), buttons to link it to a pool or a new pool, its human resources and primary
 * actors, and the use case's status (the task pool column it stands in) with a Next button that moves
 * it on to the next status.
 */
class TaskPoolPanel extends JPanel implements PoolNameSource {
	final Component parent;
	final UseCaseTableCallbacks poolService;
	final ModelContext3 model;
	final AbstractEditorBase editor;
	final PoolEventListener listener;
	final PoolNameSource poolNameSource = this;
	/**
	 * One entry per status in StatusLevel.STATUS_ORDER, in that order.
	 */
	final JComboBox poolCombo = new JComboBox(statusLevels());
	Document element;
	private final DetachablePanel poolLink = new DetachablePanel();
	private final JButton linkButton = new JButton(Messages.getInstance().translate("Link to Task Pool..."));
	private final JButton newPoolButton = new JButton(Messages.getInstance().translate("New Task Pool..."));
	private final JPanel resources = new JPanel(new BorderLayout());
	private final JPanel actors = new JPanel(new BorderLayout());

	TaskPoolPanel(Component parent, UseCaseTableCallbacks poolService, ModelContext3 model, AbstractEditorBase editor,
			PoolEventListener listener) {
		super(new GridBagLayout());
		this.parent = parent;
		this.poolService = poolService;
		this.model = model;
		this.editor = editor;
		this.listener = listener;
		poolLink.addCloseListener(new DetachConfirmClickListener(this, poolLink));
		poolLink.addLabelListener(new DetachFromPoolClickListener(this));
		linkButton.addActionListener(new ConfirmActionListener(this, listener));
		newPoolButton.addActionListener(new PoolButtonClickListener(this, newPoolButton, listener));
		JButton next = new JButton(Messages.getInstance().translate("Next"));
		next.addActionListener(new NextItemListener(this));
		JPanel pool = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
		pool.add(poolLink);
		pool.add(linkButton);
		pool.add(newPoolButton);
		JPanel navigation = new JPanel(new BorderLayout(4, 0));
		navigation.add(poolCombo, BorderLayout.CENTER);
		navigation.add(next, BorderLayout.EAST);
		addRow(0, new PreferredHeightLabel(this, Messages.getInstance().translate("Status:"), next), navigation);
		addRow(1, new PreferredHeightLabel(this, Messages.getInstance().translate("Task Pool:"), linkButton), pool);
		addRow(2, new JLabel(Messages.getInstance().translate("Human Resources:")), resources);
		addRow(3, new JLabel(Messages.getInstance().translate("Primary Actors:")), actors);
		// Starts with no use case: the status combo is disabled and the link and pool buttons are
		// hidden.
		showElement(null);
	}

	private static StatusLevel[] statusLevels() {
		StatusLevel[] levels = new StatusLevel[StatusLevel.STATUS_ORDER.length];
		for (int i = 0; i < levels.length; i++) {
			levels[i] = new StatusLevel(StatusLevel.STATUS_ORDER[i]);
		}
		return levels;
	}

	private void addRow(int row, JComponent label, JComponent value) {
		GridBagConstraints c = new GridBagConstraints();
		c.gridy = row;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(2, 4, 2, 4);
		add(label, c);
		// The value column takes all extra width and fills it; the label keeps its preferred size
		// at the left.
		c.gridx = 1;
		c.weightx = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		add(value, c);
	}

	/** Shows the use case (none: null). */
	void showElement(Document useCase) {
		element = useCase;
		poolCombo.setEnabled(useCase != null);
		// The previous use case's editors are dropped before new ones are built; with null both
		// panels stay empty.
		resources.removeAll();
		actors.removeAll();
		if (useCase != null) {
			final ListProperty humanResources = (ListProperty) useCase.getModelPropertyByName("humanResources");
			CellComponentSpec spec = new CellComponentSpec(humanResources) {
				public ModelElementListPanel createEditor(ModelContext3 modelContext, JTable table, int row, int column,
						boolean enabled, EditorTool toolStrip) {
					return new PoolEditorDialogBinding(TaskPoolPanel.this, this,
							new HumanResourceProvider(poolService, modelContext, table), modelContext, TaskPoolPanel.this,
							toolStrip, editor, null, TaskPoolPanel.this.listener);
				}
			};
			// Not inside a table: row and column are -1 and there is no tool strip.
			resources.add(spec.createEditor(model, null, -1, -1, true, null), BorderLayout.CENTER);
			ListProperty primaryActors = (ListProperty) useCase.getModelPropertyByName("primaryActors");
			PoolActionButtonBinding actorList = new PoolActionButtonBinding(this, primaryActors, primaryActors.getList(),
					new ElementPicker(model, new PrimaryActorsSource(this), "Actor"), model,
					Messages.getInstance().translate("Primary Actors"), this, null, null, null, listener);
			actorList.setEditor(editor);
			actors.add(actorList, BorderLayout.CENTER);
		}
		showLink();
	}

	/** Shows the element's task pool link again after it changed, and tells the listener. */
	void updateElement(Document useCase) {
		showLink();
		// The listener hears only of a real use case; the link is shown again either way.
		if (useCase != null) {
			listener.onUpdated(useCase);
		}
	}

	/** Shows the task pool link of the element shown. */
	void showLink() {
		Document useCase = element;
		// A pool id of 0 or less means no link.
		boolean linked = useCase != null && useCase.getTaskPoolId() > 0;
		poolLink.setLabelText(linked ? getPoolName() : "");
		poolLink.setVisible(linked);
		// With pools switched off, a link is shown but cannot be detached, and the link buttons
		// stay hidden.
		poolLink.setCloseVisible(linked && FeatureFlags.poolsEnabled);
		linkButton.setVisible(useCase != null && !linked && FeatureFlags.poolsEnabled);
		newPoolButton.setVisible(useCase != null && !linked && FeatureFlags.poolsEnabled);
		// Visibility has changed, so layout and painting are refreshed.
		revalidate();
		repaint();
	}

	/** The pool's name on the team server, else the name kept with the use case. */
	public String getPoolName() {
		if (element == null || element.getTaskPoolId() <= 0) {
			return null;
		}
		// Without a pool service, or when it has no name for the pool, the name stored with the
		// use case is shown.
		String name = poolService == null ? null : poolService.getColumnName(element.getTaskPoolId());
		return name != null ? name : element.getTaskPoolName();
	}

	/** The New Task Pool button: links the use case to a pool made on the team server. */
	void handlePoolButton(JButton button, PoolEventListener listener) {
		// Acts only for this panel's New Task Pool button, with a use case shown and accepted by
		// the service; otherwise nothing changes.
		if (element != null && button == newPoolButton && poolService.canAcceptElement(parent, element)) {
			updateElement(element);
			listener.onLinked(element);
		}
	}
}
