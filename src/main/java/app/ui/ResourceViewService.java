package app.ui;

/**
 * The requirements server's resource services: the resources of a process cell and the model's
 * references to them.
 */
public interface ResourceViewService {
	ResourceList listResources(ProjectInfo info, int type, int cellId, int start, int max, int id);

	/**
	 * True when the server accepted the reference; addReferences counts only those.
	 */
	boolean addReference(ProjectInfo info, String parentId, String name, String link);

	boolean removeReference(ProjectInfo info, String referenceId, String link);

	ResourceLocation getResourceLocation(String link);
}
