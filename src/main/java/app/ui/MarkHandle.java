/*
 * Draws a 10-pixel cross that deletes the diagram mark it was made for when it is clicked.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

/** The small cross beside a diagram mark: a click deletes the mark. */
public class MarkHandle extends JComponent {
	static final int SIZE = 10;

	public MarkHandle(final DiagramMark mark) {
		setToolTipText(Messages.getInstance().translate("Delete"));
		addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				mark.delete();
			}
		});
	}

	@Override
	protected void paintComponent(Graphics g) {
		g.setColor(Color.DARK_GRAY);
		// The two diagonals are inset one pixel at each end, so the cross stays inside the SIZE by
		// SIZE area.
		g.drawLine(1, 1, SIZE - 2, SIZE - 2);
		g.drawLine(SIZE - 2, 1, 1, SIZE - 2);
	}
}
