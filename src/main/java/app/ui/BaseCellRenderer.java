/*
 * Renders table cells through DefaultTableCellRenderer, then lets the Navigable client style and
 * decorate the label, then passes it to decorateComponent, which subclasses override to change or
 * replace it.
 */
package app.ui;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders a cell as a label styled by its view; subclasses replace or change the component in
 * decorateComponent.
 */
public class BaseCellRenderer extends DefaultTableCellRenderer {
	private final Navigable client;

	public BaseCellRenderer(Navigable client) {
		this.client = client;
	}

	public Navigable getNavigable() {
		return client;
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		// A CellComponentSpec value is rendered as empty text, leaving its display to
		// decorateComponent.
		Component comp = super.getTableCellRendererComponent(table, value instanceof CellComponentSpec ? null : value,
				isSelected, hasFocus, row, column);
		// Unselected cells are reset to the table's colours, because the renderer reuses one label
		// and may keep an earlier cell's styling.
		if (!isSelected) {
			comp.setBackground(table.getBackground());
			comp.setForeground(table.getForeground());
		}
		comp.setFont(table.getFont());
		if (client != null) {
			client.styleCell(comp, isSelected, hasFocus, row, column);
			client.decorateLabel(comp, row, column);
		}
		return decorateComponent(comp, table, value, isSelected, hasFocus, row, column);
	}

	protected Component decorateComponent(Component comp, JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		return comp;
	}

	/** Indents the label's text by the given left and right insets. */
	public static void applyIndent(JLabel label, int left, int right) {
		// The empty border sits inside the existing one, so the indent adds to the label's current
		// padding.
		label.setBorder(BorderFactory.createCompoundBorder(label.getBorder(),
				BorderFactory.createEmptyBorder(0, left, 0, right)));
	}
}
