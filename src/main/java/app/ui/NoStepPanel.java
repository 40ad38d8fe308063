/*
 * Builds the placeholder shown when no step is selected: a gray panel holding one dashed-border
 * label with the translated message. getComponent exposes the panel, and the index-change and hide
 * callbacks do nothing.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class NoStepPanel {

	private final Component panel;

	public NoStepPanel() {
		JPanel panel = new NoStepBackgroundPanel(this);
		panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		panel.setBackground(Color.gray);
		panel.setOpaque(true);

		JLabel label = new DashedBorderLabel(this);
		label.setText(Messages.getInstance().translate("No step selected"));
		label.setHorizontalAlignment(JLabel.CENTER);
		// The outer 10-pixel padding matches the dashed line's width so text stays off it; the
		// inner 80-pixel top and bottom padding adds height around the text.
		label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10), BorderFactory.createEmptyBorder(80, 0, 80, 0)));
		label.setFont(label.getFont().deriveFont(22.0f));
		label.setForeground(new Color(0xe0, 0xe0, 0xe0));
		label.setPreferredSize(new Dimension(300, 225));
		label.setMinimumSize(new Dimension(300, 225));

		GridBagLayout glay = new GridBagLayout();
		panel.setLayout(glay);
		GridBagConstraints ct = new GridBagConstraints();
		ct.weightx = 1;
		ct.weighty = 1;
		// Weights of 1 with no fill leave the label at its preferred 300×225 size, centred in the
		// spare space.
		glay.setConstraints(label, ct);
		panel.add(label);

		this.panel = panel;
	}

	public Component getComponent() {
		return panel;
	}

	public void onIndexChanged(int index) {
	}

	public void onHide() {
	}
}
