package app.ui;

/**
 * A handler of one kind of project resource while a project is repackaged: it accepts its
 * resources, loads each one in a first pass over all resources (result of type T) and writes it
 * to the sink in a second pass, between start and finish.
 */
public interface ModelLoader<T> {

	/**
	 * Only accepted resources are loaded and processed.
	 */
	boolean accepts(ResourceProvider resourceProvider, ResourceId resourceId);

	void start(ProjectModel project);

	void finish(ProjectModel project);

	/**
	 * Runs in the first pass; its result comes back to process as T.
	 */
	Object load(ResourceProvider resourceProvider, ResourceId resourceId) throws Exception;

	void process(ResourceProvider resourceProvider, ResourceId resourceId, ResourceSink resourceSink, T result,
			ProgressMonitor progressMonitor) throws Exception;
}
