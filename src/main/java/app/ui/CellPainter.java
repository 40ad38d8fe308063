package app.ui;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * Paints the styling of a header cell whose name is not drawn plain: instance names are
 * underlined.
 */
public class CellPainter {
	/** Whether names of the model type are drawn with no styling. */
	public static boolean isPlain(String modelType) {
		// Only "InstanceSpecification" is styled; null and every other type count as plain.
		return !"InstanceSpecification".equals(modelType);
	}

	/** Draws the line under the label's text, in the label's size and orientation. */
	public static void paint(JLabel label, Graphics g, TextFormatter formatter) {
		String text = label.getText();
		// Nothing is drawn for null or empty text.
		if (text == null || text.length() == 0) {
			return;
		}
		FontMetrics metrics = label.getFontMetrics(label.getFont());
		Insets insets = label.getInsets();
		Icon icon = label.getIcon();
		// Starts after the icon and its gap, so it fits text that follows the icon from the left
		// edge.
		int x = insets.left + (icon == null ? 0 : icon.getIconWidth() + label.getIconTextGap());
		// The baseline of vertically centred text plus one pixel: height 20, ascent 12 and descent
		// 3 give (20 + 12 - 3) / 2 + 1 = 15.
		int y = (label.getHeight() + metrics.getAscent() - metrics.getDescent()) / 2 + 1;
		g.setColor(label.getForeground());
		g.drawLine(x, y, x + metrics.stringWidth(text), y);
	}
}
