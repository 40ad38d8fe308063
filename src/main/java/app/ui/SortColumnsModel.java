/*
 * Builds the Sort tab panel: a list over a DefaultListModel of ColumnConfig, beside a column of
 * Move Up and Move Down buttons. setSelection reconciles the list with the checked columns, the
 * buttons reorder it, and getOrder hands back a copy of the current order.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The Sort tab of the column dialog: the checked columns in the order the grid shows them; Move Up
 * and Move Down move the selected one.
 */
public class SortColumnsModel {
	private final DefaultListModel<ColumnConfig> order = new DefaultListModel<ColumnConfig>();
	private final JList<ColumnConfig> list = new JList<ColumnConfig>(order);
	private final JPanel component = new JPanel(new BorderLayout(4, 0));

	public SortColumnsModel(ShowColumnsModel showModel) {
		JPanel buttons = new JPanel(new GridLayout(0, 1, 0, 4));
		buttons.add(moveButton(Messages.getInstance().translate("Move Up"), -1));
		buttons.add(moveButton(Messages.getInstance().translate("Move Down"), 1));
		JPanel side = new JPanel(new BorderLayout());
		side.add(buttons, BorderLayout.NORTH);
		component.add(new JScrollPane(list), BorderLayout.CENTER);
		component.add(side, BorderLayout.EAST);
	}

	private JButton moveButton(String text, final int step) {
		JButton b = new JButton(text);
		b.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int i = list.getSelectedIndex();
				// The move runs only with a selection whose target stays in range. For example,
				// Move Up on row 0 gives -1 and does nothing, while Move Down on row 2 of 4 moves
				// it to row 3 and keeps it selected.
				if (i >= 0 && i + step >= 0 && i + step < order.size()) {
					order.add(i + step, order.remove(i));
					list.setSelectedIndex(i + step);
				}
			}
		});
		return b;
	}

	public JComponent getComponent() {
		return component;
	}

	/** Lists the columns given: those listed already keep their order, the others follow. */
	public void setSelection(Collection<ColumnConfig> selection) {
		// Removal walks backwards so that the indexes of rows not yet checked do not shift.
		for (int i = order.size() - 1; i >= 0; i--) {
			if (!selection.contains(order.get(i))) {
				order.remove(i);
			}
		}
		// New columns are appended in the collection's iteration order; for example, order [A,B]
		// with selection {B,C} becomes [B,C].
		for (ColumnConfig c : selection) {
			if (!order.contains(c)) {
				order.addElement(c);
			}
		}
	}

	public List<ColumnConfig> getOrder() {
		List<ColumnConfig> columns = new ArrayList<ColumnConfig>();
		for (int i = 0; i < order.size(); i++) {
			columns.add(order.get(i));
		}
		return columns;
	}
}
