package app.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Loads the program's icons from the class path; an icon that isn't there is a blank
 * placeholder, an empty square with a thin outline.
 */
public class IconLoader {

	public static ImageIcon loadIcon(String path) {
		// The cast always holds, since load returns an ImageIcon in every case.
		return (ImageIcon) load(path);
	}

	public static Icon getIcon(String path) {
		return load(path);
	}

	public static ImageIcon load(String path) {
		// The path is looked up from the class-path root, so it takes no leading slash.
		URL url = IconLoader.class.getClassLoader().getResource(path);
		if (url != null) {
			return new ImageIcon(url);
		}
		BufferedImage placeholder = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
		Graphics g = placeholder.getGraphics();
		g.setColor(Color.GRAY);
		// Width and height 15 outline pixels 0 to 15, the whole 16 by 16 image.
		g.drawRect(0, 0, 15, 15);
		g.dispose();
		return new ImageIcon(placeholder);
	}
}
