package app.ui;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An element of a state as MenuStyleConverter walks it: its JSON, the element it lies in (parent
 * element) and those inside it, the same-named element of the parent state (linked element) and
 * of the child states (linked children), its absolute bounds and, for a menu, its rows.
 */
class ElementNode {
	private final StateNode state;
	private final JsonObject json;
	private ElementNode linkedElement;
	private final List<ElementNode> linkedChildren = new ArrayList<ElementNode>();
	private ElementNode parentElement;
	private final List<ElementNode> childElements = new ArrayList<ElementNode>();
	private Rectangle bounds;
	private final List<Object> rows = new ArrayList<Object>();
	final ConverterBase converter;

	ElementNode(ConverterBase converter, StateNode state, JsonObject json) {
		this.converter = converter;
		this.state = state;
		this.json = json;
	}

	public StateNode getState() {
		return state;
	}

	public JsonObject getJson() {
		return json;
	}

	public ElementNode getLinkedElement() {
		return linkedElement;
	}

	public void setLinkedElement(ElementNode element) {
		linkedElement = element;
	}

	public void addLinkedChild(ElementNode element) {
		linkedChildren.add(element);
	}

	/**
	 * Iterates the live list, so adding linked children during the walk throws
	 * ConcurrentModificationException.
	 */
	public Iterator<ElementNode> getLinkedChildren() {
		return linkedChildren.iterator();
	}

	public ElementNode getParentElement() {
		return parentElement;
	}

	public void setParentElement(ElementNode element) {
		parentElement = element;
	}

	public void addChildElement(ElementNode element) {
		childElements.add(element);
	}

	public int getChildCount() {
		return childElements.size();
	}

	/** The elements inside this one, at any depth, parents before their children. */
	public Iterator<ElementNode> getSubElements() {
		List<ElementNode> all = new ArrayList<ElementNode>();
		// The list is built again on each call. The walk sees a snapshot of the elements present
		// at call time.
		collect(this, all);
		return all.iterator();
	}

	private static void collect(ElementNode node, List<ElementNode> into) {
		// Depth first: each child comes before its own descendants, and they all come before the
		// next sibling.
		for (ElementNode child : node.childElements) {
			into.add(child);
			collect(child, into);
		}
	}

	/** Whether the element lies inside this one (in the same state). */
	public boolean matchesKind(ElementNode element) {
		// The walk starts at the element's parent, so an element never matches itself. It ends
		// only if the parent links hold no cycle.
		for (ElementNode p = element.getParentElement(); p != null; p = p.getParentElement()) {
			if (p == this) {
				return true;
			}
		}
		return false;
	}

	public Rectangle getBounds() {
		return bounds;
	}

	/**
	 * Absolute bounds. Null until set.
	 */
	public void setBounds(Rectangle bounds) {
		this.bounds = bounds;
	}

	/** Adds a row (a RowEntry). */
	public void addRow(Object row) {
		rows.add(row);
	}

	public Iterator<Object> getRows() {
		return rows.iterator();
	}

	public int getRowCount() {
		return rows.size();
	}
}
