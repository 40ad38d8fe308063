package app.ui;

/**
 * A diagram of the project that belongs to a model element (say a view's editor diagram): it
 * keeps the owner's address and goes stale once the open project no longer holds it.
 */
public class DiagramRef extends EditorTool implements DiagramTarget {
	private String address;
	private ModelElement owner;
	private DiagramTarget target;

	public DiagramRef(String id, String type) {
		super(id, type);
	}

	/** Whether the open project no longer holds this diagram. */
	public boolean isStale() {
		// With no open project, every reference counts as stale.
		ModelContext2 project = AppContext.getInstance().getModelContext();
		if (project == null) {
			return true;
		}
		for (EditorTool diagram : project.getDiagrams()) {
			// Compared by identity, so another object with the same id still leaves this one
			// stale.
			if (diagram == this) {
				return false;
			}
		}
		return true;
	}

	/** The database view whose editor diagram this is, found by its diagram id in the open project. */
	public DbView getView() {
		ModelContext2 project = AppContext.getInstance().getModelContext();
		if (project != null) {
			// Every DBView element is cast, and the first whose diagram id equals this diagram's
			// id wins.
			for (ModelElement element : project.getDiagramContext().getElementsByType("DBView")) {
				if (getId().equals(((DbView) element).getDiagramId())) {
					return (DbView) element;
				}
			}
		}
		// Null when no project is open or no view owns this diagram.
		return null;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String value) {
		address = value;
	}

	public ModelElement getOwner() {
		return owner;
	}

	public void setOwner(ModelElement value) {
		owner = value;
	}

	public DiagramTarget getTarget() {
		return target;
	}

	public void setTarget(DiagramTarget value) {
		target = value;
	}
}
