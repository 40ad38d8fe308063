package app.ui;

import java.awt.Dimension;

import javax.swing.JPanel;

/**
 * Subclass of <code>JPanel</code> that combines <code>NoTopicsView.messageLabel</code>
 * and <code>NoTopicsView.commitButton</code>. In order to make above components center,
 * we need to manually layout them.
 * 
 */
class NoTopicsPanel extends JPanel {
	private static final int MARGIN = 20;
	
	NoTopicsPanel(NoTopicsView owner) {
		this.owner = owner;
	}

	@Override
	public void doLayout() {
		int w = getWidth();
		int h = getHeight();

		// Setting the width first lets the label compute its wrapped preferred height for that
		// width.
		int messageWidth = w - MARGIN * 2;
		owner.messageLabel.setSize(messageWidth, 0);
		Dimension ps = owner.messageLabel.getPreferredSize();
		owner.messageLabel.setBounds(
			MARGIN,
			h / 2 - ps.height / 2,
			messageWidth,
			ps.height);

		// The button is centered horizontally, half a margin below the message.
		if (owner.commitButton != null) {
			ps = owner.commitButton.getPreferredSize();
			owner.commitButton.setBounds(
				w / 2 - ps.width / 2,
				owner.messageLabel.getY() + owner.messageLabel.getHeight() + MARGIN / 2,
				ps.width,
				ps.height);
		}
	}

	final NoTopicsView owner;
}
