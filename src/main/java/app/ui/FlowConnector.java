package app.ui;

/**
 * An association connector of a business process diagram; its model (a FlowModel) tells which
 * way data flows along it.
 */
public class FlowConnector extends Connector {

	public FlowConnector(String id, FlowModel model, NodeObject source, NodeObject target) {
		// The model is typed FlowModel, so every flow connector carries its data direction.
		super(id, model, source, target);
	}
}
