package app.ui;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

/**
 * Loads the team repository's project of the given project's name (its latest revision) and makes
 * it the open project. run() reads it off the event thread, reporting its progress; finish() then
 * opens it on the event thread, and the diagrams left open are reloaded from it (the controller's
 * ReloadHandler).
 */
public class ProjectLoadTask implements Runnable {
	private final ModelContext2 dbProject;
	private final Session session;
	private final ProjectRepository repository;
	private final ProgressMonitor progress;
	private ModelContext2 loaded;

	public ProjectLoadTask(ModelContext2 dbProject, Session session, ProjectRepository r, ProgressMonitor progress) {
		this.dbProject = dbProject;
		this.session = session;
		this.repository = r;
		this.progress = progress;
	}

	/** The project loaded; null before run() or when the repository has no project of the name. */
	public ModelContext2 getLoadedProject() {
		return loaded;
	}

	public void run() {
		Messages m = Messages.getInstance();
		String name = dbProject.getName();
		progress.setSubTask(m.translate("Loading {0} from {1}", name, repository.getHost()));
		try {
			String content = ValidatorTeamworkAction.getProjectFile(session.getTeamwork(), name);
			// With no such project only the progress text tells, and loaded stays null.
			if (content == null) {
				progress.setSubTask(m.translate("The repository has no project {0}.", name));
				return;
			}
			// A project that has a file gets it overwritten with the repository's content; one
			// without a file gets a temporary one.
			File file = dbProject.getFile() != null ? dbProject.getFile() : File.createTempFile("team", ModelContext2.EXTENSION);
			Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
			loaded = ModelContext2.load(file);
			// as the repository holds it: nothing to save
			loaded.getProject().setModified(false);
			// invokeAndWait blocks until finish has run, so "Loaded" shows only once the project
			// is open; run must not be called on the event thread.
			SwingUtilities.invokeAndWait(this::finish);
			progress.setSubTask(m.translate("Loaded {0}", name));
		} catch (Exception e) {
			ErrorLog.log(e);
			progress.setSubTask(m.translate("{0} could not be loaded: {1}", name, e.getMessage()));
		}
	}

	/**
	 * Makes the loaded project the open one, reloading the diagrams left open. The context is told
	 * of the project loaded into it first ("dbProject"), so its listeners reset what shows the
	 * project before (DbProjectListener).
	 */
	protected void finish() {
		dbProject.setDbProject(loaded);
		AppContext.getInstance().getWorkbench().replaceProjectContext(loaded);
		ApplicationContext.getInstance().getController().diagramReloader.reload();
	}
}
