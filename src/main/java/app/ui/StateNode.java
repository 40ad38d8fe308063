/*
 * Pairs a stored state entry with its content, parsed once as JSON. The constructor throws
 * JsonException when the content is malformed. The caller links the parent and child nodes and
 * adds the element nodes afterwards.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A state as MenuStyleConverter walks it: its entry, its parsed JSON, its parent and child states
 * and its elements.
 */
class StateNode {
	private final StateEntry entry;
	private final JsonObject json;
	private StateNode parent;
	private final List<StateNode> children = new ArrayList<StateNode>();
	private final List<ElementNode> elements = new ArrayList<ElementNode>();
	final ConverterBase converter;

	StateNode(ConverterBase converter, StateEntry entry) throws JsonException {
		this.converter = converter;
		this.entry = entry;
		json = JsonParser.parse(entry.getContent());
	}

	public StateEntry getEntry() {
		return entry;
	}

	public JsonObject getJson() {
		return json;
	}

	public StateNode getParent() {
		return parent;
	}

	/**
	 * This only sets the back link; the parent's children list changes only through addChild.
	 */
	public void setParent(StateNode parent) {
		this.parent = parent;
	}

	public void addChild(StateNode child) {
		children.add(child);
	}

	public void addElement(ElementNode element) {
		elements.add(element);
	}

	public Iterator<ElementNode> getElements() {
		return elements.iterator();
	}
}
