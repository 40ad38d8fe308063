package app.ui;

import java.util.Arrays;

/**
 * One named value of a model node, kept in the node's JSON object.
 */
public class Attribute {
	private final ModelNode node;
	private final String name;

	public Attribute(ModelNode node, String name) {
		this.node = node;
		this.name = name;
	}

	/** One value is stored as a string, several as an array, none removes the value. */
	public void setValues(String[] values) {
		if (values == null || values.length == 0) {
			node.getJson().remove(name);
		}
		else {
			// Several values become a list backed by the caller's array, so later writes to that
			// array show through.
			node.getJson().put(name, values.length == 1 ? (Object) values[0] : Arrays.asList((Object[]) values));
		}
	}
}
