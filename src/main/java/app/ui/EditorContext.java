package app.ui;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.DefaultListModel;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The step wireframes of a use case: its steps on the left; on the right the selected step's
 * states in the wireframe viewer, the "Click Here to Select Wireframe" panel when it has none, or
 * the "No step selected" panel.
 */
public class EditorContext {
	private final Document document;
	private final AbstractEditorBase editorBase = new AbstractEditorBase();
	final WireframeEditor stateView;
	final StateCountLabel stateCountView = new StateCountLabel();
	private final WireframePanel placeholder;
	private final Viewport viewport = new Viewport();
	FlowElement element;
	private final JPanel cards = new JPanel(new CardLayout());
	private final DefaultListModel<ModelElement> stepModel = new DefaultListModel<ModelElement>();
	final JList<ModelElement> steps = new JList<ModelElement>(stepModel);
	private final JPanel component = new JPanel(new BorderLayout());
	private StepStateUpdater updater;

	public EditorContext(Document document) {
		this.document = document;
		// Both views get this context, so they are made here, after document is set.
		stateView = new WireframeEditor(this, editorBase);
		placeholder = new WireframePanel(this);
		// The card names "none", "empty" and "states" are the ones showElement switches between.
		cards.add(new NoStepPanel().getComponent(), "none");
		cards.add(placeholder.getComponent(), "empty");
		cards.add(stateView.getComponent(), "states");
		for (ModelElement step : flow(document)) {
			stepModel.addElement(step);
		}
		steps.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				showElement(steps.getSelectedValue());
			}
		});
		// The bar shows a small add button while the pointer is over it.
		AbstractAction add = new AbstractAction(Messages.getInstance().translate("Add State...")) {
			public void actionPerformed(ActionEvent e) {
				addState();
			}
		};
		// Enabled once, from the document's editability at construction; it is not updated
		// afterwards.
		add.setEnabled(isEditable());
		JPanel bar = new HoverPanel(add);
		bar.add(stateCountView);
		component.add(new JScrollPane(steps), BorderLayout.WEST);
		component.add(cards, BorderLayout.CENTER);
		component.add(bar, BorderLayout.SOUTH);
		// Starts with no step selected, on the "none" card.
		showElement(null);
	}

	/** The steps (and other flow elements) of the use case, a step before its sub-steps. */
	static List<ModelElement> flow(ModelElement parent) {
		List<ModelElement> result = new ArrayList<ModelElement>();
		for (ModelElement child : parent.getChildren()) {
			// A child of another kind is skipped together with its whole subtree. For example, a
			// step with sub-steps A and B gives: step, A, A's sub-steps, B.
			if (child instanceof Step || child instanceof OtherElement) {
				result.add(child);
				result.addAll(flow(child));
			}
		}
		return result;
	}

	public JPanel getComponent() {
		return component;
	}

	public Document getDocument() {
		return document;
	}

	public boolean isEditable() {
		return document.isEditable();
	}

	/** Shows the element's states, or the panel that stands for none. */
	void showElement(ModelElement model) {
		CardLayout layout = (CardLayout) cards.getLayout();
		if (model == null) {
			element = null;
			// updater is null while no element is shown; addState returns before it would use it.
			updater = null;
			stateCountView.setStateCount(0);
			layout.show(cards, "none");
			return;
		}
		element = new FlowElement(model);
		// Each entry is cast to StateRef below, so the list must hold StateRefs only.
		ArrayList states = StateRenderer.getStates(model);
		List<String> ids = new ArrayList<String>();
		for (Object s : states) {
			ids.add(((StateRef) s).getId());
		}
		// The updater holds the state ids in the order the states are listed.
		updater = new StepStateUpdater(this, ids.toArray(new String[ids.size()]));
		stateCountView.setStateCount(states.size());
		if (states.isEmpty()) {
			placeholder.setSelection(element, viewport);
			layout.show(cards, "empty");
		} else {
			stateView.showModel(model, null);
			layout.show(cards, "states");
		}
	}

	/** Selects the state in the viewer; null shows the selected element afresh. */
	public void selectState(StateRef state) {
		ModelElement model = element == null ? null : element.modelLink.getModelElement();
		// A state the element does not own is ignored; null shows the element afresh.
		if (model != null && (state == null || StateRenderer.containsState(StateRenderer.getStateGroup(model, false), state))) {
			// showElement rebuilds the view and the updater before the state is shown in it.
			showElement(model);
			if (state != null) {
				stateView.showState(state);
			}
		}
	}

	/**
	 * Selects the state (and the step showing it) in the viewer, or, unless select is set, opens
	 * the state's wireframe diagram.
	 */
	public void openState(StateRef state, boolean select) {
		if (state == null) {
			return;
		}
		if (!select) {
			EditorTool diagram = StepUtils.getDiagram(state);
			if (diagram != null) {
				DiagramManager.getInstance().openDiagram(diagram);
			}
			return;
		}
		MetaModelElementList owners = StateRenderer.getStateGroup(state, false);
		ModelElement current = element == null ? null : element.modelLink.getModelElement();
		// The step changes only when the current one is not among the state's owners. Selecting
		// the first owner shows it through the list's selection listener.
		if (owners != null && (current == null || !owners.contains(current)) && !owners.isEmpty()) {
			steps.setSelectedValue(owners.get(0), true);
		}
		// Runs after the step change, so the state is looked up among the new step's states.
		selectState(state);
	}

	/**
	 * Adds a state of one of the project's wireframe diagrams, chosen by the user, to the selected
	 * element, after its last state.
	 */
	void addState() {
		if (element == null) {
			return;
		}
		ModelContext2 project = ApplicationContext.getInstance().getProject();
		List<Object> choices = new ArrayList<Object>();
		for (EditorTool diagram : project.getDiagrams()) {
			// Only diagrams of a wireframe type offer states.
			if (WireframeTypes.DIAGRAM_TYPES.contains(diagram.getType())) {
				for (WireframeState s : WireframeTypes.getStates(diagram)) {
					choices.add(new StateChoice(diagram, s.getState()));
				}
			}
		}
		if (choices.isEmpty()) {
			DialogUtil.showMessage(component, Messages.getInstance().translate("The project has no wireframe states."));
			return;
		}
		// Cancelling gives null, which the instanceof check below skips.
		Object chosen = JOptionPane.showInputDialog(component, Messages.getInstance().translate("State:"),
				Messages.getInstance().translate("Add State"), JOptionPane.PLAIN_MESSAGE, null, choices.toArray(), choices.get(0));
		if (chosen instanceof StateChoice) {
			StateRef ref = (StateRef) project.getDiagramContext().createElement(StateRef.TYPE);
			ref.setDiagramId(((StateChoice) chosen).diagram.getId());
			ref.setState(((StateChoice) chosen).state);
			// The new ref is named after the state it points to.
			ref.setName(((StateChoice) chosen).state);
			// The ref is added through the updater, so the change goes through the same path as
			// other state changes.
			updater.applyStateChanges(null, new StateRef[] { ref }, new ChangeSet());
			// Shows the element afresh, then the added state.
			selectState(ref);
		}
	}

	/** Plays the use case's states full screen. */
	public void play() {
		JFrame window = new JFrame(document.getName());
		window.setUndecorated(true);
		StatePlaybackPanel panel = new StatePlaybackPanel(this);
		window.setContentPane(panel);
		// The maximum window bounds leave out screen insets such as the taskbar.
		window.setBounds(GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds());
		// build runs once the window has its full-screen bounds.
		panel.build();
		window.setVisible(true);
	}

	/** Opens the step wireframes of the use case in a window of its own. */
	public static EditorContext open(Document document) {
		EditorContext context = new EditorContext(document);
		JFrame frame = new JFrame(Messages.getInstance().format("Step Wireframes - {0}", document.getName()));
		frame.setContentPane(context.getComponent());
		frame.setSize(900, 600);
		frame.setLocationRelativeTo(AppContext.getInstance().getWorkbench().getWindow());
		frame.setVisible(true);
		return context;
	}

	/**
	 * An entry of the add-state dialog: a wireframe diagram and one of its states.
	 */
	private static class StateChoice {
		final EditorTool diagram;
		final String state;

		StateChoice(EditorTool diagram, String state) {
			this.diagram = diagram;
			this.state = state;
		}

		/**
		 * Shown in the dialog as "Diagram : State".
		 */
		public String toString() {
			return diagram.getName() + " : " + state;
		}
	}
}
