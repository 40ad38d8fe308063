package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The elements of one state of a wireframe diagram as model nodes, read from the state's JSON
 * (StateEntry.getContent) and written back by save. A model without a state is empty.
 */
public class ModelInstance {
	private final DiagramProfile diagram;
	private final StateRef stateRef;
	private final String stateName;
	private final boolean writable;
	private final Map<String, ModelNode> nodes = new LinkedHashMap<String, ModelNode>();
	private JsonObject content;
	private List<ModelInstance> children;

	/**
	 * A null state name gives an empty model with no content.
	 */
	ModelInstance(DiagramProfile diagram, StateRef stateRef, String stateName, boolean writable) {
		this.diagram = diagram;
		this.stateRef = stateRef;
		this.stateName = stateName;
		this.writable = writable;
		if (stateName != null) {
			try {
				content = JsonParser.parse(diagram.getStates().get(stateName).getContent());
			}
			catch (JsonException e) {
				// Unreadable JSON fails the open rather than giving an empty model.
				throw new IllegalStateException("State " + stateName + " cannot be read", e);
			}
			JsonValue elements = content.get("elements");
			JsonObject[] all = elements == null ? null : elements.asObjectArray();
			if (all != null) {
				// A repeated name replaces the earlier node but keeps its place.
				for (JsonObject element : all) {
					ModelNode node = new ModelNode();
					node.setName(element.getName());
					node.setJson(element);
					nodes.put(node.getName(), node);
				}
				// Linked in a second pass so a parent may come later; an unknown parent name
				// leaves none.
				for (ModelNode node : nodes.values()) {
					JsonValue parent = node.getJson().get("parentElement");
					if (parent != null && parent.isValid()) {
						node.setParent(nodes.get(parent.asString()));
					}
				}
			}
		}
	}

	public StateRef getStateRef() {
		return stateRef;
	}

	/** The model of the given state: the one open on it until that is disposed. */
	public ModelInstance reopen(StateRef state, boolean writable) {
		return open(state, state.getState(), writable);
	}

	/**
	 * An open model is returned as is, keeping its own writable flag.
	 */
	private ModelInstance open(StateRef state, String name, boolean writable) {
		StateEntry entry = diagram.getStates().get(name);
		if (entry.getOpenModel() == null) {
			entry.setOpenModel(new ModelInstance(diagram, state, name, writable));
		}
		return entry.getOpenModel();
	}

	public ModelNode getNode(String name) {
		return nodes.get(name);
	}

	/** Removes the node; the nodes inside it go to newParent with keepChildren, else they are removed too. */
	public void removeNode(ModelNode node, ModelNode newParent, boolean keepChildren, ExecutionOptions options) {
		nodes.remove(node.getName());
		// Iterates over a copy, since the recursion removes from the map.
		for (ModelNode child : new ArrayList<ModelNode>(nodes.values())) {
			if (child.getParent() == node) {
				if (keepChildren) {
					child.setParent(newParent);
				}
				else if (nodes.containsKey(child.getName())) {
					// Skips children that a deeper removal already took.
					removeNode(child, newParent, keepChildren, options);
				}
			}
		}
	}

	/** The models of the states that inherit from this one; they are saved and disposed with it. */
	public Iterator<ModelInstance> iterator() {
		// Opened on the first call and kept until dispose.
		if (children == null) {
			children = new ArrayList<ModelInstance>();
			String[] names = stateName == null ? null : diagram.getStates().getChildren(stateName);
			if (names != null) {
				for (String name : names) {
					children.add(open(null, name, writable));
				}
			}
		}
		return children.iterator();
	}

	/** Writes the nodes back into the state's JSON. */
	public void save() {
		// Read-only or empty models write nothing, and their children are not saved.
		if (stateName == null || !writable) {
			return;
		}
		List<Object> elements = new ArrayList<Object>();
		for (ModelNode node : nodes.values()) {
			JsonObject json = node.getJson();
			json.put("name", node.getName());
			if (node.getParent() == null) {
				json.remove("parentElement");
			}
			else {
				json.put("parentElement", node.getParent().getName());
			}
			elements.add(json);
		}
		// Rebuilt from the nodes, so removed nodes leave the JSON.
		content.put("elements", elements);
		diagram.getStates().get(stateName).setJson(content);
		diagram.getProject().getProject().setModified(true);
		// Only children opened through iterator are saved.
		if (children != null) {
			for (ModelInstance child : children) {
				child.save();
			}
		}
	}

	public void dispose() {
		// Unregisters only if this is still the state's open model.
		if (stateName != null && diagram.getStates().get(stateName).getOpenModel() == this) {
			diagram.getStates().get(stateName).setOpenModel(null);
		}
		nodes.clear();
		if (children != null) {
			for (ModelInstance child : children) {
				child.dispose();
			}
			children = null;
		}
	}
}
