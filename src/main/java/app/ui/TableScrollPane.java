/*
 * Shows a table in a scroll pane with a column of Move Up and Move Down buttons to its east. Both
 * buttons route to move, and any selection change calls updateButtons. The table's model must be a
 * SortableTableModel from construction on, since updateButtons casts it already in the
 * constructor.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A table in a scroll pane with Move Up and Move Down buttons beside it, for a table whose model is
 * a SortableTableModel: the buttons move the selected rows and are enabled when the model allows.
 */
public class TableScrollPane extends JPanel {
	private final JTable table;
	private final JButton up = new JButton(Messages.getInstance().translate("Move Up"));
	private final JButton down = new JButton(Messages.getInstance().translate("Move Down"));

	public TableScrollPane(JTable table) {
		super(new BorderLayout());
		this.table = table;
		add(new JScrollPane(table), BorderLayout.CENTER);
		JPanel buttons = new JPanel();
		buttons.setLayout(new BoxLayout(buttons, BoxLayout.Y_AXIS));
		buttons.add(up);
		buttons.add(down);
		buttons.add(Box.createVerticalGlue());
		add(buttons, BorderLayout.EAST);
		up.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				move(true);
			}
		});
		down.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				move(false);
			}
		});
		table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				updateButtons();
			}
		});
		// Sets the buttons' first enabled state, before any selection event has fired.
		updateButtons();
	}

	public JButton getMoveUpButton() {
		return up;
	}

	public JButton getMoveDownButton() {
		return down;
	}

	void updateButtons() {
		SortableTableModel model = (SortableTableModel) table.getModel();
		up.setEnabled(model.canMoveUp());
		down.setEnabled(model.canMoveDown());
	}

	/** Moves the selected rows one place and keeps them selected. */
	void move(boolean upwards) {
		SortableTableModel model = (SortableTableModel) table.getModel();
		// Returns early when the model refuses the move, because move can also be called directly,
		// not only from a button.
		if (upwards ? !model.canMoveUp() : !model.canMoveDown()) {
			return;
		}
		int[] rows = table.getSelectedRows();
		// Ends any cell edit before the rows shift, so the edited value is committed to the row it
		// was typed in.
		if (table.isEditing()) {
			table.getCellEditor().stopCellEditing();
		}
		if (upwards) {
			// Upward moves go in ascending order and downward ones in descending order, so a moved
			// row never overtakes its selected neighbour. For example, rows {2,3} moved down: 3
			// goes to 4 first, then 2 goes to 3.
			for (int row : rows) {
				model.moveLeft(row);
			}
		} else {
			for (int i = rows.length - 1; i >= 0; i--) {
				model.moveRight(rows[i]);
			}
		}
		// Reselects each old index shifted by one. For example, rows {2,3} moved up become a
		// selection of {1,2}.
		int delta = upwards ? -1 : 1;
		table.clearSelection();
		for (int row : rows) {
			table.addRowSelectionInterval(row + delta, row + delta);
		}
		updateButtons();
	}
}
