package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.DropMode;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * Sets the use case table up: row dragging in the priority view, the look of the scroll pane, and
 * the column widths again whenever the table is resized.
 */
class SetupHelper {

	/**
	 * Only sets the table up; panel and context are not kept.
	 */
	SetupHelper(TaskListPanel panel, final JTable table, final UseCaseTableModel model, JScrollPane scrollPane,
			ModelContext2 context, RowDragHandler rowDragHandler) {
		table.setDragEnabled(true);
		// A dragged row drops between rows, not onto a row.
		table.setDropMode(DropMode.INSERT_ROWS);
		table.setTransferHandler(rowDragHandler);
		// The table fills the whole viewport, so a drop below the last row still reaches it. The
		// viewport's background matches so that area looks like the table.
		table.setFillsViewportHeight(true);
		table.setShowVerticalLines(false);
		scrollPane.getViewport().setBackground(table.getBackground());
		scrollPane.addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent e) {
				// Queued on the event thread so that the widths are set after the resize has been
				// laid out.
				SwingUtilities.invokeLater(new ColumnWidthTask(model, table));
			}
		});
	}
}
