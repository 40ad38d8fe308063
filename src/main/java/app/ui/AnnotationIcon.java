package app.ui;

import java.awt.Color;
import java.awt.Point;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * The image of an annotation pointer, the point of the image that lies on the annotated spot, and
 * the colour of its text.
 */
public class AnnotationIcon {
	private final Icon icon;
	private final Point hotspot;
	private final Color color;

	public AnnotationIcon(Icon icon, Point hotspot, Color color) {
		this.icon = icon;
		// Stored as passed; getHotspot copies only on the way out.
		this.hotspot = hotspot;
		this.color = color;
	}

	public Icon getIcon() {
		return icon;
	}

	public ImageIcon getImageIcon() {
		// Null when the icon is not an ImageIcon.
		return icon instanceof ImageIcon ? (ImageIcon) icon : null;
	}

	public Point getHotspot() {
		// A copy, so callers cannot move the stored hotspot.
		return new Point(hotspot);
	}

	public Color getColor() {
		return color;
	}
}
