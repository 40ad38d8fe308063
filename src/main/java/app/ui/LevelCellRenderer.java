package app.ui;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Shows the number cells of the use case table: the rank as "!!!", "!!" or "!", the status by its
 * name, and a check mark for a use case in the priority list.
 */
class LevelCellRenderer extends BaseCellRenderer {
	final UseCaseTableModel model;

	LevelCellRenderer(Navigable client, UseCaseTableModel model) {
		super(client);
		this.model = model;
	}

	protected Component decorateComponent(Component comp, JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		if (comp instanceof JLabel) {
			JLabel label = (JLabel) comp;
			int modelColumn = table.convertColumnIndexToModel(column);
			int number = value instanceof Integer ? ((Integer) value).intValue() : -1;
			String text = "";
			if (value == null) {
				text = "";
			} else if (model.isIconColumn(modelColumn)) {
				String symbol = RankLevel.rankSymbol(number);
				text = symbol == null ? "" : symbol;
				label.setToolTipText(new RankLevel(number).toString());
			} else if (model.isStatusColumn(modelColumn)) {
				text = new StatusLevel(number).toString();
			} else if (model.isSelectColumn(modelColumn)) {
				text = number == 1 ? "\u2713" : "";
			}
			label.setText(text);
			label.setHorizontalAlignment(model.isStatusColumn(modelColumn) ? SwingConstants.LEADING : SwingConstants.CENTER);
		}
		return comp;
	}
}
