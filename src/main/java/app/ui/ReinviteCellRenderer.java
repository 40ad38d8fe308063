/*
 * Draws a Boolean cell as a re-invite check box when the row is selected or the value is true, and
 * otherwise as a dark red not-yet-accepted label; any other value gets no component.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

class ReinviteCellRenderer implements TableCellRenderer {

	private JLabel notYetAcceptedLabel;
	private JCheckBox cb;
	
	public ReinviteCellRenderer() {
		notYetAcceptedLabel = new JLabel(Messages.getInstance().getString("Not yet accept"));
		
		notYetAcceptedLabel.setForeground(new Color(0x90, 0, 0));
		
		cb = new JCheckBox(Messages.getInstance().getString("Re-invite"));
		cb.setOpaque(false);
		// The label gets an empty border equal to the check box's border insets, so its text lines
		// up with the check box text.
		Border b = cb.getBorder();
		if (b != null) {
			Insets ins = b.getBorderInsets(cb);
			notYetAcceptedLabel.setBorder(BorderFactory.createEmptyBorder(ins.top, ins.left, ins.bottom, ins.right));
		}
	}
	
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		Component c = null;
		if (value instanceof Boolean) {
			boolean bol = ((Boolean)value).booleanValue();
			if (isSelected || bol) {
				cb.setSelected(bol);	
				c = cb;
			} else {
				c = notYetAcceptedLabel;
			}
		}
		return c;
	}

}
