package app.ui;

/**
 * The program's link to a requirements server: the jobs its menu runs.
 */
public interface Integration {
	/**
	 * Takes a model id, while the other jobs take the selected elements or a tool.
	 */
	boolean hasRequirement(String modelId);

	boolean updateRequirements(ModelElement[] selection);

	boolean pushRequirementChanges(ModelElement[] selection);

	boolean hasPendingChanges(ModelElement[] selection);

	boolean linkArtifact(EditorTool tool);

	boolean isArtifactMapped(EditorTool tool);

	A3Reference[] selectNewReference();
}
