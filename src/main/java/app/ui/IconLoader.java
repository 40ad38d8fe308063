package app.ui;

import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Loads the program's icons from the class path; an icon that isn't there is a blank placeholder.
 */
public class IconLoader {

	public static ImageIcon loadIcon(String path) {
		return (ImageIcon) load(path);
	}

	public static Icon getIcon(String path) {
		return load(path);
	}

	public static ImageIcon load(String path) {
		URL url = IconLoader.class.getClassLoader().getResource(path);
		if (url != null) {
			return new ImageIcon(url);
		}
		return new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
	}
}
