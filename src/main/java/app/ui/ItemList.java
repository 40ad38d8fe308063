/*
 * An ordered list of SelectableItem entries, backed by an ArrayList. It gives index-based and
 * object-based access, and add does not reject duplicates.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ItemList {

	private List items = new ArrayList();

	public boolean isEmpty() {
		return items.isEmpty();
	}

	public int size() {
		return items.size();
	}

	public SelectableItem get(int atIndex) {
		return (SelectableItem)items.get(atIndex);
	}
	
	/**
	 * Later entries shift down one index.
	 */
	public SelectableItem removeAt(int atIndex) {
		return (SelectableItem)items.remove(atIndex);
	}

	public void clear() {
		items.clear();
	}

	public void add(SelectableItem item) {
		items.add(item);
	}

	public void insert(int atIndex,SelectableItem item) {
		items.add(atIndex, item);
	}

	public SelectableItem[] toArray() {
		return (SelectableItem[])items.toArray(new SelectableItem[items.size()]);
	}

	public SelectableItem[] getItems() {
		return toArray();
	}

	public int indexOf(SelectableItem item) {
		return items.indexOf(item);
	}

	/**
	 * Throws IndexOutOfBoundsException when the list is empty.
	 */
	public SelectableItem last() {
		return get(items.size() - 1);
	}

	public Object[] toArray(Object[] a) {
		return items.toArray(a);
	}
	
	public boolean contains(SelectableItem item){
		return items.contains(item);
	}
	
	public boolean remove(SelectableItem item) {
		// Removes only the first entry that is equal to the item.
		return this.items.remove(item);
	}

	public void addAll(ItemList selectableItems) {
		// Appends the other list's entries in order; the lists share the same item objects.
		items.addAll(selectableItems.items);
	}

	public void addAll(SelectableItem[] selectableItems) {
		items.addAll(Arrays.asList(selectableItems));
	}

	public void sort(Comparator targetTopToBottom) {
		// Collections.sort is stable, so entries that compare equal keep their relative order.
		Collections.sort(items, targetTopToBottom);
	}

}
