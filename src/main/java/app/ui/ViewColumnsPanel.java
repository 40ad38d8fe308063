package app.ui;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * View columns panel allows the user to edit the display column, alias, group, group by and sort by columns 
 * of the view.
 */
public class ViewColumnsPanel extends JPanel {
	final JTable table;

	private final TableScrollPane scrollPane;

    /**
     * Builds the columns table; auto resize is off so stored column widths are kept as set rather
     * than stretched to the panel width.
     */
    public ViewColumnsPanel() {
		table = new JTable(new ColumnWidthTableModel(this));
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		//disable rearrangement of table columns
		table.getTableHeader().setReorderingAllowed(false);
		
		
		//set up custom renderer
		table.setDefaultRenderer(ColumnValue.class, new EntityCellRenderer());
		
		// Editors are keyed by editor class, so a column whose class is one of these editors gets
		// that editor.
		table.setDefaultEditor(ColumnValue.class, new TableColumnEditor());
		table.setDefaultEditor(SortOrderValue.class, new SortByColumnCellEditor());
		table.setDefaultEditor(SortValue.class, new SortDirectionCellEditor());
		table.setDefaultEditor(FunctionValue.class, new FunctionCellEditor());
		
		// The header listener saves widths only while the header is pressed, so resizes made by
		// code are not stored.
		table.getTableHeader().addMouseListener(new ColumnHeaderMouseListener(this));
		
		scrollPane = new TableScrollPane(table);		
		
		setLayout(new BorderLayout());
		add(scrollPane, BorderLayout.CENTER);
	}
	
	public void refresh() {
		((ViewColumnsTableModel)table.getModel()).fireTableDataChanged();
	}
	
	public void setView(DbView view) {
		ViewColumnsTableModel model = (ViewColumnsTableModel)table.getModel();
		model.setView(view);
		model.applyColumnWidths();
	}
	
	public void clearView() {
		((ViewColumnsTableModel)table.getModel()).setView(null);
	}
}
