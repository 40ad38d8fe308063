package app.ui;

import javax.swing.JTable;

/**
 * The font size of a use case list: the editors' default size plus the user's offset.
 */
class ViewSettings {
	static final int BASE_SIZE = 12;
	final ModelContext2 context;
	private int fontSize;
	private JTable table;

	ViewSettings(ModelContext2 context) {
		this.context = context;
		// Takes the starting size from the stored offset. For example, an offset of 2 gives 14.
		reset();
	}

	int fontSize() {
		return fontSize;
	}

	/** Sets the size and keeps it for the lists opened later. */
	void setFontSize(int size) {
		fontSize = size;
		// Only the offset from BASE_SIZE is stored. A size of 16 stores 4, which reset turns back
		// into 16.
		AppContext.getInstance().getOptions().setDefaultFontSize(size - BASE_SIZE);
		if (table != null) {
			apply(table);
		}
	}

	/** Takes the size from the user's options again. */
	void reset() {
		fontSize = BASE_SIZE + AppContext.getInstance().getOptions().getDefaultFontSize();
	}

	/** Shows the table in the size. */
	void apply(JTable table) {
		this.table = table;
		table.setFont(table.getFont().deriveFont((float) fontSize));
		// Rows are 10 pixels taller than the font, so size 12 gives 22.
		table.setRowHeight(table.getFont().getSize() + 10);
		table.repaint();
	}
}
