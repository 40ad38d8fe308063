package app.ui;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JTable;

/**
 * Edits the rank or the status cell of the use case table with a combo box of the levels.
 */
class LevelCellEditor extends WrappedCellEditor {
	final UseCaseTableModel model;
	private final JComboBox combo;

	LevelCellEditor(UseCaseTableModel model) {
		this(model, new JComboBox());
	}

	private LevelCellEditor(UseCaseTableModel model, JComboBox combo) {
		super(combo);
		this.model = model;
		this.combo = combo;
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		int modelColumn = table.convertColumnIndexToModel(column);
		int current = value instanceof Integer ? ((Integer) value).intValue() : 0;
		combo.removeAllItems();
		Object selected = null;
		if (model.isIconColumn(modelColumn)) {
			for (int rank : RankLevel.RANK_ORDER) {
				RankLevel level = new RankLevel(rank);
				combo.addItem(level);
				if (rank == current) {
					selected = level;
				}
			}
		} else {
			for (int status : StatusLevel.STATUS_ORDER) {
				StatusLevel level = new StatusLevel(status);
				combo.addItem(level);
				if (status == current) {
					selected = level;
				}
			}
		}
		combo.setSelectedItem(selected);
		return combo;
	}

	/** The chosen level as the number the model keeps. */
	public Object getCellEditorValue() {
		Object item = combo.getSelectedItem();
		if (item instanceof RankLevel) {
			return Integer.valueOf(((RankLevel) item).rank);
		}
		if (item instanceof StatusLevel) {
			return Integer.valueOf(((StatusLevel) item).status);
		}
		return null;
	}
}
