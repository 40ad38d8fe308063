package app.ui;

import java.util.Iterator;

/**
 * Deletes a given diagram element.
 */
class ElementDeleter {

	private final String modelId;
	private final String elementId;

	public ElementDeleter(DiagramSync owner, String modelId, String elementId) {
		this.owner = owner;
		this.modelId = modelId;
		this.elementId = elementId;
	}
	
	final DiagramSync owner;

	/**
	 * Removes the node from the model, then detaches any node with the same id in the models the
	 * iterator yields.
	 */
	public void apply(ModelContext2 context, ElementHandler handler) throws Exception {
		ModelInstance model = owner.loadModel(context, modelId);
		model.removeNode(model.getNode(elementId), null, false, new ExecutionOptions(false));
		// clear the parent of the element in every model from the iterator
		Iterator iter = model.iterator();
		while (iter.hasNext()) {
			ModelInstance next = (ModelInstance)iter.next();
			ModelNode nextNode = next.getNode(elementId);
			if (nextNode != null) {
				// detach the node
				nextNode.setParent((ModelNode)null, new ExecutionOptions(false));
			}
		}
		owner.closeModel(model);
		owner.saveModel(model);
	}

}
