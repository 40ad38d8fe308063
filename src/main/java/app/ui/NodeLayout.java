package app.ui;

import java.awt.Point;
import java.util.HashMap;
import java.util.Map;

/**
 * Where nodes go: each node's parent element name and its position.
 */
public class NodeLayout {
	/**
	 * Both maps use HashMap lookup by the node's equals and hashCode, and a node may be a key in
	 * one map but not the other.
	 */
	public final Map<ModelNode, String> parentElements = new HashMap<ModelNode, String>();
	public final Map<ModelNode, Point> positions = new HashMap<ModelNode, Point>();
}
