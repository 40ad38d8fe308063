package app.ui;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * The icons and display names of model and diagram types; an icon that isn't there is a blank
 * placeholder.
 */
public class IconTextProvider {
	private static final IconTextProvider INSTANCE = new IconTextProvider();

	public static IconTextProvider get() {
		return INSTANCE;
	}

	public static IconTextProvider getInstance() {
		return INSTANCE;
	}

	public ImageIcon getDiagramIcon(String diagramType) {
		return getIcon(diagramType, false);
	}

	public ImageIcon getElementIcon(ModelElement element) {
		return getTypeIcon(element.getModelType());
	}

	public ImageIcon getTypeIcon(String modelType) {
		return getIcon(modelType, false);
	}

	public ImageIcon getNamedIcon(String name) {
		return getIcon(name, false);
	}

	/** The type's icon, the small one when small is set. */
	public ImageIcon getIcon(String type, boolean small) {
		// Type "Actor" with small set reads "icons/small/Actor.png".
		Icon icon = IconLoader.load("icons/" + (small ? "small/" : "") + type + ".png");
		// load always gives an ImageIcon, so a missing icon comes back as the placeholder, not
		// null.
		return icon instanceof ImageIcon ? (ImageIcon) icon : null;
	}

	/** The type name in words: "UseCaseDiagram" gives "Use Case Diagram". */
	public String getDisplayName(String modelType) {
		if (modelType == null) {
			return "";
		}
		// A space goes only between a lowercase letter or digit and a capital. "UseCaseDiagram"
		// gives "Use Case Diagram", and "HTTPServer" stays "HTTPServer".
		return modelType.replaceAll("(?<=[a-z0-9])(?=[A-Z])", " ");
	}
}
