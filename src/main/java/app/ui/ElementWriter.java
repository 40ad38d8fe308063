package app.ui;

/**
 * Writes values into a model node's JSON object.
 */
public class ElementWriter {
	private final ModelNode node;

	public ElementWriter(ModelNode node) {
		this.node = node;
	}

	/** Copies every member of the template into the node, replacing members of the same name. */
	public void write(JsonObject template) {
		for (JsonValue value : template.getValues()) {
			// Called once per template member; members of the node that the template lacks stay as
			// they are.
			node.getJson().add(value);
		}
	}
}
