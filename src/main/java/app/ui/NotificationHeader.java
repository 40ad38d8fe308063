/*
 * A header panel with the source's name in bold on the left and a line of unread counts on the
 * right. Callers fill the two labels separately, through showSource and showCounts.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** The notification list's header: whose notices these are and the unread counts of the selected record. */
public class NotificationHeader extends JPanel {
	final JLabel nameLabel = new JLabel();
	final JLabel countsLabel = new JLabel();

	public NotificationHeader(NotificationContext context, NotificationPanel panel) {
		super(new BorderLayout(8, 0));
		nameLabel.setFont(nameLabel.getFont().deriveFont(Font.BOLD, 14f));
		add(nameLabel, BorderLayout.WEST);
		add(countsLabel, BorderLayout.EAST);
		setBorder(BorderFactory.createEmptyBorder(6, 8, 6, 8));
	}

	public void showSource(NotificationSource source) {
		nameLabel.setText(source == null ? "" : source.getName());
	}

	/**
	 * Null clears the label. Otherwise the counts run in the order 1, 5, 2, 3 rather than by
	 * number: for example, "Reply me 2   Notify me 0   Discussions 1   Updates 4".
	 */
	public void showCounts(NotificationCounts counts) {
		Messages m = Messages.getInstance();
		countsLabel.setText(counts == null ? "" : m.translate("Reply me") + " " + counts.getType1Count() + "   " + m.translate("Notify me") + " "
				+ counts.getType5Count() + "   " + m.translate("Discussions") + " " + counts.getType2Count() + "   " + m.translate("Updates") + " "
				+ counts.getType3Count());
	}
}
