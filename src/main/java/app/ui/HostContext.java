package app.ui;

/**
 * What the discussion panel runs in: the team server session, its client, the background request
 * service, the diagrams committed to the server, and a diagram or element waiting to be shown.
 */
public class HostContext {
	private final Session session;
	/**
	 * One request service per context, made with it.
	 */
	private final DiagramService diagramService = new DiagramService();
	/**
	 * Each pending value stays until set again; setting one leaves the others as they are.
	 */
	private Object pendingTarget;
	private ProxyLink pendingModel;
	private EditorTool pendingDiagram;

	public HostContext(Session session) {
		this.session = session;
	}

	public Session getSession() {
		return session;
	}

	public PostmaniaClient getClient() {
		// Read from the session on each call, not cached here.
		return session.getPostManiaService();
	}

	public DiagramService getDiagramService() {
		return diagramService;
	}

	public CommittedDiagrams getModelLookup() {
		// Also read from the session on each call.
		return session.getCommittedDiagrams();
	}

	public Object getPendingTarget() {
		return pendingTarget;
	}

	public void setPendingTarget(Object target) {
		pendingTarget = target;
	}

	public ProxyLink getPendingModel() {
		return pendingModel;
	}

	public void setPendingModel(ProxyLink model) {
		pendingModel = model;
	}

	public EditorTool getPendingDiagram() {
		return pendingDiagram;
	}

	public void setPendingDiagram(EditorTool diagram) {
		pendingDiagram = diagram;
	}
}
