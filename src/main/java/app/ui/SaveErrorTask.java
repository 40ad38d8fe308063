package app.ui;

/**
 * Writes the errors of an import into the project, under a model of the given name; queued by
 * the importer when the import does not run on the event thread.
 */
final class SaveErrorTask implements Runnable {

	/**
	 * The importer is not kept.
	 */
	SaveErrorTask(final ProjectImporter importer, final ModelContext3 models,
			final String name) {
		super();
		this.models = models;
		this.name = name;
	}

	public void run() {
		// Reports through the owner's diagram context, not through models itself.
		models.owner().getDiagramContext().reportError(name, true);
	}

	final ModelContext3 models;
	final String name;
}
