package app.ui;

import javax.swing.JLabel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Shows the selected item of a table in a label, as the item's key (a prefix and its 1-based
 * position) and label, or the backup value when nothing is selected.
 */
abstract class ItemAdapterBase implements ListSelectionListener {
	private final ItemModel source;
	private final JLabel combo;
	private final Object backup;

	ItemAdapterBase(ConditionTable owner, JLabel combo, Object backup) {
		// Called from the constructor before subclass fields are set, so it may use only owner.
		this.source = resolveSource(owner);
		this.combo = combo;
		this.backup = backup;
		owner.getSelectionModel().addListSelectionListener(this);
		// Fills the label at once; the null event is never read.
		valueChanged(null);
	}

	protected abstract ItemModel resolveSource(ConditionTable owner);

	protected abstract int countItems(ItemList itemList);

	protected abstract String getKeyPrefix();

	protected abstract String labelOf(Object item);

	protected abstract int indexOf(ItemList itemList, Object item);

	public void valueChanged(ListSelectionEvent e) {
		Selection selection = source.getSelection();
		ItemList items = source.getItemList();
		// An empty list shows the backup even while a row is selected. A null backup shows as
		// empty text.
		if (!selection.hasSelection() || countItems(items) == 0) {
			combo.setText(backup == null ? "" : backup.toString());
		} else {
			Object item = selection.getItem(0);
			// Positions count from 1: the first item with prefix "C" shows as "C1 label".
			combo.setText(getKeyPrefix() + (indexOf(items, item) + 1) + " " + labelOf(item));
		}
	}
}
