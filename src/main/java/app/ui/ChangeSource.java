package app.ui;

/**
 * Where an edit comes from: the table model it was made in and the elements selected then.
 */
public class ChangeSource {
	final Object model;
	final Object[] selection;

	public ChangeSource(Object model, Object[] selection) {
		this.model = model;
		// The selection array is kept as given, not copied.
		this.selection = selection;
	}
}
