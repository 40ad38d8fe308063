package app.ui;

/**
 * One entry of a use case note: a header (its name), when it was written (milliseconds, as text)
 * and its lines.
 */
public class NoteItem extends ModelElement {

	public NoteItem(ViewElementSource source) {
		super(source);
	}

	public String getTimestamp() {
		// Returned as the stored text, not as a number of milliseconds.
		return getModelPropertyAsString("timestamp");
	}

	public ItemGroup getGroup(boolean create) {
		return ItemGroup.of(this, create);
	}
}
