package app.ui;

/**
 * The rows of a decision table's condition table as items, with a Selection of those the table
 * has selected. getSelection reads both from the table again; getItemList gives the list it read.
 */
class ItemModel {
	private final ConditionTable table;
	private final ItemList items = new ItemList();
	private final Selection selection = new Selection();

	ItemModel(ConditionTable table) {
		this.table = table;
	}

	ItemList getItemList() {
		return items;
	}

	Selection getSelection() {
		// Rebuilt on every call from the table as it is now. The list getItemList returns is this
		// same object, so it changes too.
		selection.clearSelection();
		items.clear();
		for (int row = 0; row < table.getRowCount(); row++) {
			// Labels come from column 0; a null cell shows as "null".
			items.add(new Item(String.valueOf(table.getValueAt(row, 0))));
		}
		for (int row : table.getSelectedRows()) {
			selection.selectItem(items.get(row));
		}
		return selection;
	}
}
