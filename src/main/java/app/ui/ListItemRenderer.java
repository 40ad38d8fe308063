/*
 * Keeps the default list cell look, with its text and its selection and focus colours, and adds
 * only the item's icon.
 */
package app.ui;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

/**
 * Shows an IconListItem as its icon and text.
 */
public class ListItemRenderer extends DefaultListCellRenderer {
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
		// The default renderer returns itself, a JLabel, so this cast holds.
		JLabel label = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		if (value instanceof IconListItem) {
			// Other values keep the icon the default renderer chose.
			label.setIcon(((IconListItem) value).getIcon());
		}
		return label;
	}
}
