package app.ui;

/**
 * The source of a new view join: the element source it is made from.
 */
public class ViewJoinSource extends ViewElementSource {
	public ViewJoinSource(ViewElementSource source) {
		// Copies context, id and model type, so the join is made in the same context as the
		// source.
		super(source.context, source.id, source.modelType);
	}
}
