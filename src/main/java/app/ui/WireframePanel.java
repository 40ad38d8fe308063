/*
 * Builds the placeholder shown for a step without a wireframe: a gray panel with one dashed-border
 * hint label. In an editable context the label invites a click, and a WireframeClickListener opens
 * a state using the element and viewport given to setSelection; otherwise the label only says
 * there is no wireframe.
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

public class WireframePanel {
	private final Component panel;
	final EditorContext owner;
	FlowElement selectedElement;
	Viewport diagram;

	public WireframePanel(EditorContext owner) {
		this.owner = owner;

		JPanel panel = new WireframeBackgroundPanel(this);
		panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		panel.setBackground(Color.gray);
		panel.setOpaque(true);

		JLabel label = new WireframeHintLabel(this);
		if (owner.isEditable()) {
			// The HTML center tag centres the wrapped text, so no horizontal alignment is set in
			// this branch.
			label.setText("<html><body><center>" + Messages.getInstance().translate("Click Here to Select Wireframe") + "</center>" + "</body></html>");
		} else {
			label.setText(Messages.getInstance().translate("No Wireframe"));
			label.setHorizontalAlignment(JLabel.CENTER);
		}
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
		glay.setConstraints(label, ct);
		panel.add(label);
		if (owner.isEditable()) {
			label.addMouseListener(new WireframeClickListener(this));
		}
		this.panel = panel;
	}

	public Component getComponent() {
		return panel;
	}

	/**
	 * Stored for the click listener, which reads both only at click time; with no element set, a
	 * click passes a null state to openState.
	 */
	public void setSelection(FlowElement element, Viewport diagram) {
		this.selectedElement = element;
		this.diagram = diagram;
	}

	public void onIndexChanged(int index) {
	}

	public void onHide() {
	}
}
