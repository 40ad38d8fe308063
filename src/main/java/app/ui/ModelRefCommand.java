package app.ui;

/**
 * Run when an import ends: adds a symbol's model link to the project.
 */
public class ModelRefCommand {
	private final ModelLink link;

	/**
	 * Holds the link until the import ends and run is called.
	 */
	public ModelRefCommand(ModelLink link) {
		this.link = link;
	}

	public void run(ModelContext3 models) {
		models.add(link);
	}
}
