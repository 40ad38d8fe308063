/*
 * Tracks two separate selection lists, flat items and nodes. Each entry's selected flag follows
 * its membership: adding an entry sets the flag, and removing or clearing entries resets it.
 * Anchor, lead, the start and end styles, and primary are plain fields that only callers read.
 */
package app.ui;

import java.util.ArrayList;

/**
 *  Contains selected nodes and selected (flat) items.
 */
public class Selection {

	private ItemList items = new ItemList();

	private SelectableItem anchor;
	
	private SelectableItem lead;

	private SelectionStyle startStyle;
	
	private SelectionStyle endStyle;

	private ItemList selectedNodes = new ItemList();
	
	/**
	 * Set only by selectOnly and selectAll; clearSelection leaves it unchanged.
	 */
	private SelectableItem primary;

	public SelectableItem getLead() {
		return lead;
	}

	public void setLead(SelectableItem lead) {
		this.lead = lead;
	}

	public SelectableItem getAnchor() {
		return anchor;
	}

	public void setAnchor(SelectableItem anchor) {
		this.anchor = anchor;
	}

	/*
	 * Deselects the entry that holds the given item, if any.
	 */
	public void addItem(Item item) {
		// With nothing selected, there is nothing to deselect.
		if(items.isEmpty()) {
			return;
		}
		removeItem(item);
	}
	
	public void addItems(Item[] items) {
		if(this.items.isEmpty() || items==null){
			return;
		}
		for(Item i : items) {
			removeItem(i);
		}
	}

	/**
	 * Matches on the identity of the wrapped Item and removes at most one entry; the break also
	 * keeps the loop from using shifted indices after a removal.
	 */
	private void removeItem(Item item) {
		int size=items.size();
		for (int i = 0; i < size; i++) {
			SelectableItem si=(SelectableItem)items.get(i);
			if(si.getItem()==item) {
				si.setSelected(false);
				items.removeAt(i);
				break;
			}
		}
	}

	/**
	 * Removes the entry by equality, and resets the flag only if the entry was present; null or an
	 * absent item returns false.
	 */
	public boolean removeSelected(SelectableItem item) {
		if(item!=null){
			if (this.items.remove(item)) {
				item.setSelected(false);
				return true;
			}
		}
		return false;
	}

	public boolean hasSelection() {
		return !items.isEmpty();
	}
	
	public SelectableItem getItem(int index) {
		return items.get(index);
	}

	public void selectOnly(SelectableItem item) {
		// Clears the old selection first; with null the selection stays empty and primary keeps
		// its old value.
		clearSelection();
		if(item!=null) {
			selectItem(item);
			primary=item;
		}
	}
	
	public void selectAll(SelectableItem[] elements) {
		clearSelection();
		if(elements!=null){
			int size=elements.length;
			for (int i = 0; i < size; i++) {
				selectItem(elements[i]);
			}
			if( size>0 ){
				// primary becomes the first array element, even though null elements are skipped
				// when selecting.
				primary=elements[0];
			}
		}
	}
	
	
	public void select(SelectableItem item){
		selectItem(item);
	}
	
	/**
	 * Duplicates are not checked, so selecting the same item twice adds two entries.
	 */
	public void selectItem(SelectableItem item){
		if(item!=null) {
			item.setSelected(true);
			items.add(item);
		}
	}

	/**
	 * Every flag is reset before the list is emptied.
	 */
	public void clearSelection() {
		if (!items.isEmpty()) {
			int size=items.size();
			for (int i = 0; i < size; i++) {
				SelectableItem s=(SelectableItem)items.get(i);
				s.setSelected(false);
			}
			items.clear();
		}
	}

	/**
	 * Returns null, not an empty array, when nothing is selected; the order follows selection
	 * order.
	 */
	public Item[] getSelectedItems() {
		if (!items.isEmpty()) {
			ArrayList it=new ArrayList();
			int size=items.size();
			for (int i=0; i < size; i++) {
				SelectableItem si=(SelectableItem)items.get(i);
				it.add(si.getItem());
			}
			return (Item[])it.toArray(new Item[it.size()]);
		}
		return null;
	}

	public SelectableItem[] getItems() {
		return items.toArray();
	}


	public int size() {
		return items.size();
	}

	public void setStartStyle(SelectionStyle start) {
		this.startStyle = start;
	}

	public SelectionStyle getStartStyle() {
		return startStyle;
	}

	public void setEndStyle(SelectionStyle end) {
		this.endStyle = end;
	}

	public SelectionStyle getEndStyle() {
		return endStyle;
	}
	//--------------------------------------------------------------

	public void addNode(Node node) {
		// Node entries are stored in an ItemList, so a Node is handled as a SelectableItem.
		if(node != null) {
			node.setSelected(true);
			selectedNodes.add(node);
		}
	}

	public boolean removeNode(Node node) {
		if(node != null){
			if(selectedNodes.remove(node)) {
				node.setSelected(false);
				return true;
			}
		}
		return false;
	}

	/**
	 * Replaces the whole node selection; null leaves it empty.
	 */
	public void selectNode(Node node) {
		clearNodes();
		addNode(node);
	}

	public void selectNodes(Node[] nodes) {
		clearNodes();
		if(nodes!=null){
			for (Node node : nodes) {
				addNode(node);
			}
		}
	}

	/**
	 * Returns whether there were any nodes to clear.
	 */
	public boolean clearNodes() {
		if (!selectedNodes.isEmpty()) {
			int size=selectedNodes.size();
			for (int i = 0; i < size; i++) {
				SelectableItem n=selectedNodes.get(i);
				n.setSelected(false);
			}
			selectedNodes.clear();
			return true;
		}
		return false;
	}

	public Node[] getNodes() {
		// Returns an empty array when no nodes are selected, unlike getNodeItems, which returns
		// null.
		return (Node[])selectedNodes.toArray(new Node[selectedNodes.size()]);
	}

	public boolean hasNodes() {
		return !selectedNodes.isEmpty();
	}
	
	public NodeItem[] getNodeItems() {
		if(!selectedNodes.isEmpty()){
			ArrayList nodeItems = new ArrayList();
			int size=selectedNodes.size();
			for (int i = 0; i < size; i++) {
				SelectableItem node=selectedNodes.get(i);
				nodeItems.add(node.getItem());
			}
			// Every selected node's item must be a NodeItem; otherwise storing it in the typed
			// array throws.
			return (NodeItem[])nodeItems.toArray(new NodeItem[nodeItems.size()]);
		}
		return null;
	}

	public SelectableItem getPrimary() {
		return primary;
	}

}
