package app.ui;

import javax.swing.Icon;

/**
 * The icon an element of the project is shown with.
 */
public class IconResolver {
	public IconResolver(ModelContext2 project) {
	}

	public Icon resolve(ModelElement element) {
		// The same icon IconTextProvider gives for the element's model type.
		return IconTextProvider.get().getElementIcon(element);
	}
}
