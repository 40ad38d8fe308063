package app.ui;

import com.vp.plugin.model.IProject;
import com.vp.vpuml.plugin.umlpluginmodel.ModelRepository;

import java.util.Arrays;
import java.util.Iterator;

/**
 * The plug-in API's view of a project: its elements as IModelElement wrappers, and its
 * ModelRepository, which hands out the plug-in model adapters of its elements.
 */
public class PluginProject implements IProject {

	/** The view last handed out; a project keeps its view, and so its adapters, while it is open. */
	private static PluginProject last;

	private final ModelContext2 project;
	private final ModelRepository modelRepository;

	private PluginProject(ModelContext2 project) {
		this.project = project;
		// One repository per view, so its adapters stay the same objects for as long as the view
		// is reused.
		this.modelRepository = new ModelRepository(project.getDiagramContext());
	}

	/** The plug-in view of the given project; null for null. */
	public static synchronized PluginProject of(ModelContext2 project) {
		if (project == null) {
			return null;
		}
		// Compared by identity, not equals: any other project object gets a new view and
		// repository, and the previous view is dropped.
		if (last == null || last.project != project) {
			last = new PluginProject(project);
		}
		return last;
	}

	/** The plug-in view of the project open in the main window, or null. */
	public static PluginProject open() {
		return of(AppContext.getInstance().getModelContext());
	}

	/** The project file's path, or its name while it has never been saved. */
	public String getId() {
		return project.getFile() == null ? project.getName() : project.getFile().getAbsolutePath();
	}

	public String getName() {
		return project.getName();
	}

	public Iterator allLevelModelElementIterator(String modelType) {
		// The iterator goes over the elements found by type at this call.
		return new WrappedIterator(Arrays.asList(project.getDiagramContext().getElementsByType(modelType)).iterator());
	}

	public ModelRepository getModelRepository() {
		return modelRepository;
	}
}
