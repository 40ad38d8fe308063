/*
 * Mirrors the source model's items that the filter accepts, rebuilding its own list on each source
 * or filter change and telling listeners through removal and addition events.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * The items of another list model that the filter accepts; follows the source's changes, and
 * refresh() applies a changed filter.
 */
public class FilteredListModel extends AbstractListModel implements ListDataListener {
	private final ListModel source;
	private ElementFilter filter;
	private final List<Object> items = new ArrayList<Object>();

	public FilteredListModel(ListModel source) {
		this.source = source;
		source.addListDataListener(this);
		// With no filter set yet, every source item is kept.
		refresh();
	}

	public void setFilter(ElementFilter value) {
		filter = value;
		refresh();
	}

	public void refresh() {
		int old = items.size();
		items.clear();
		for (int i = 0; i < source.getSize(); i++) {
			Object item = source.getElementAt(i);
			if (filter == null || filter.accept(item)) {
				items.add(item);
			}
		}
		// The whole old range is reported removed, then the whole new one added: 5 items before
		// and 3 after give removed 0..4, then added 0..2.
		if (old > 0) {
			fireIntervalRemoved(this, 0, old - 1);
		}
		if (!items.isEmpty()) {
			fireIntervalAdded(this, 0, items.size() - 1);
		}
	}

	public int getSize() {
		return items.size();
	}

	public Object getElementAt(int index) {
		return items.get(index);
	}

	/**
	 * Any source event, whatever its range, rebuilds the whole list.
	 */
	public void intervalAdded(ListDataEvent e) {
		refresh();
	}

	public void intervalRemoved(ListDataEvent e) {
		refresh();
	}

	public void contentsChanged(ListDataEvent e) {
		refresh();
	}
}
