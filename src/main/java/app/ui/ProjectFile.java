package app.ui;

/**
 * The state of a project's file: whether it has changes that are not saved yet, and whether a
 * batch of changes (startBatch to endBatch, such as an import) is under way.
 */
public class ProjectFile {
	private final ModelContext2 project;
	private boolean modified;
	private int batch;
	private final StateStore states = new StateStore();

	ProjectFile(ModelContext2 project) {
		this.project = project;
	}

	/** The project's stored states (see StateEntry). */
	public StateStore getStates() {
		return states;
	}

	public boolean isModified() {
		return modified;
	}

	public void setModified(boolean value) {
		modified = value;
	}

	/** A project can be saved when it has changes or has never been written to a file. */
	public boolean isSaveable() {
		return modified || project.getFile() == null;
	}

	public void startBatch() {
		// Batches nest: isInBatch stays true until each startBatch has its endBatch.
		batch++;
	}

	public void endBatch() {
		// An extra endBatch is ignored, so the count never drops below zero.
		if (batch > 0) {
			batch--;
		}
	}

	public boolean isInBatch() {
		return batch > 0;
	}
}
