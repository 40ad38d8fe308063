/*
 * Lists the names a database view outputs, one row per view column in column-list order, in a
 * scrolling list; the panel finds its property group by walking up its parents.
 */
package app.ui;

import java.awt.BorderLayout;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * The columns a database view outputs, listed in the Columns group of its specification.
 */
public class ColumnListPanel extends JPanel {
	private final JList list;

	public ColumnListPanel(DbView view) {
		super(new BorderLayout());
		DefaultListModel model = new DefaultListModel();
		if (view.getColumnList(false) != null) {
			for (ViewColumnModel column : view.getColumnList(false).toArray()) {
				String alias = column.getAlias();
				// A non-empty alias wins; without one the column's name is shown, or "*" when the
				// row has no column.
				model.addElement(alias != null && alias.length() > 0 ? alias
						: column.getColumn() != null ? column.getColumn().getName() : "*");
			}
		}
		list = new JList(model);
		list.setVisibleRowCount(5);
		add(new JScrollPane(list), BorderLayout.CENTER);
	}

	public JList getList() {
		return list;
	}

	public PropertyGroup getPropertyGroup() {
		return (PropertyGroup) SwingUtilities.getAncestorOfClass(PropertyGroup.class, this);
	}
}
