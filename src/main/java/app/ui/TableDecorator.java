package app.ui;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

/**
 * Gives the use case table its renderers and editors: names through ModelTextRenderer, text cells
 * edited in a text field, ranks and statuses by LevelCellRenderer and LevelCellEditor, and element
 * lists by CachingCellRenderer and ComponentCellEditor. The table is read-only where the edition
 * doesn't edit the list (each edit asks the item source again).
 */
class TableDecorator {

	static void apply(JTable table, TaskListPanel host, ItemSource itemSource, ModelContext2 context) {
		UseCaseTableModel model = (UseCaseTableModel) table.getModel();
		// Renderers and editors are chosen by column class, so the model's column classes decide
		// which one each column gets. Object is the fallback for the renderers.
		table.setDefaultRenderer(String.class, new ModelTextRenderer(host));
		table.setDefaultRenderer(Integer.class, new LevelCellRenderer(host, model));
		table.setDefaultRenderer(CellComponentSpec.class, new CachingCellRenderer(context, host));
		table.setDefaultRenderer(Object.class, new BaseCellRenderer(host));
		table.setDefaultEditor(String.class, new WrappedCellEditor(new JTextField()));
		table.setDefaultEditor(Integer.class, new LevelCellEditor(model));
		table.setDefaultEditor(CellComponentSpec.class, new ComponentCellEditor(context, host));
		table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		// Columns cannot be dragged into another order.
		table.getTableHeader().setReorderingAllowed(false);
		// Only an ExtendedTable becomes read-only. The edition is checked once, here, when the
		// table is set up.
		if (table instanceof ExtendedTable) {
			((ExtendedTable) table).setReadOnly(!TaskListPanel.isEditionAllowed());
		}
	}
}
