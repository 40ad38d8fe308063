package app.ui;

/** Keeps diagrams that are not on the team server (not committed) out of the ones to share. */
public class ShareFilter {
	private final ProjectUserContext context;

	public ShareFilter(ProjectUserContext context) {
		this.context = context;
	}

	public boolean isFiltered(String projectId, String diagramId) {
		// True means "leave out": the diagram is not among the connection's committed diagrams.
		return !context.getConnection().getCommittedDiagrams().contains(projectId, diagramId);
	}
}
