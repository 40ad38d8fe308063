package app.ui;

/**
 * A decision-table diagram of the project: its decision table element is kept by address in the
 * project's elements. Opened, it shows a DecisionTableView; closed, the view is uninstalled and
 * released.
 */
public class DecisionTableDiagram extends EditorTool {
	public static final String TYPE = "DTBDecisionTableEditorDiagram";

	private boolean lockedForCreate;

	public DecisionTableDiagram(String id, String type) {
		super(id, type);
	}

	private ModelContext2 project() {
		return AppContext.getInstance().getWorkbench().getProjectContext();
	}

	public ModelRepository getModelRepository() {
		ModelContext2 project = project();
		// Each call wraps the project in a new ModelRepository; null when there is no project
		// context.
		return project == null ? null : new ModelRepository(project);
	}

	/** The decision table this diagram shows, or null before one is made. */
	public DecisionTableElement getDecisionTable() {
		Object address = getProperty("decisionTable");
		ModelContext2 project = project();
		if (address == null || project == null) {
			return null;
		}
		// The table is found by matching its address among all decision tables; the first match
		// wins.
		for (ModelElement e : project.getDiagramContext().getElementsByType("DTBDecisionTable")) {
			if (address.equals(((DecisionTableElement) e).getAddress())) {
				return (DecisionTableElement) e;
			}
		}
		return null;
	}

	public void setDecisionTableAddress(String address) {
		setProperty("decisionTable", address);
	}

	/** Set while the diagram is being made, so its editor first opens as a placeholder. */
	public boolean isLockedForCreate() {
		return lockedForCreate;
	}

	public void setLockedForCreate(boolean value) {
		lockedForCreate = value;
	}

	public boolean isAllowModifyForLocked() {
		// Modifying needs a writable diagram and editing allowed by FeatureFlags.editable.
		return !isReadOnly() && FeatureFlags.editable;
	}

	/** Shows the decision table editor in the diagram's tab. */
	public void openEditor(java.awt.Container tab) {
		DecisionTableView view = new DecisionTableView(this);
		// A BorderLayout with the view at its centre lets the view fill the tab.
		tab.setLayout(new java.awt.BorderLayout());
		tab.add(view, java.awt.BorderLayout.CENTER);
		if (view.getPlaceholder()) {
			view.showTable();
		}
	}

	/** Uninstalls and releases the decision table editor shown in the tab, if any. */
	public static void closeEditor(java.awt.Container tab) {
		// getComponents returns an array, so removing from the tab inside the loop does not
		// disturb it.
		for (java.awt.Component c : tab.getComponents()) {
			if (c instanceof DecisionTableView) {
				((DecisionTableView) c).uninstall();
				((DecisionTableView) c).release();
				tab.remove(c);
			}
		}
	}
}
