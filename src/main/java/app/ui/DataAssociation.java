package app.ui;

/**
 * A data association connector of a business process diagram.
 */
public class DataAssociation extends Connector {

	public DataAssociation(String id, ModelElement model, NodeObject source, NodeObject target) {
		// Source and target are passed on unchanged; this class adds no state.
		super(id, model, source, target);
	}
}
