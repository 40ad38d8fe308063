package app.ui;

import java.util.Iterator;

/**
 * A configurable node type whose children are the element's children of its element type, and
 * whose settings copy as the hidden ids and the mode.
 */
public abstract class AbstractNodeType implements NodeType {

	public boolean isConfigurable() {
		return true;
	}

	public Iterator childIterator(ModelElement element, String type) {
		// Only a MetaModelElement filters by type; other elements give all their children.
		if (element instanceof MetaModelElement) {
			return ((MetaModelElement) element).childIterator(type);
		}
		return element.childIterator();
	}

	public void copySettings(HiddenChildrenHolder source, HiddenChildrenHolder target) {
		setHiddenIds(target, getHiddenIds(source));
		// Hidden ids are always copied; the mode only to a ProxyLink target.
		if (target instanceof ProxyLink) {
			setMode((ProxyLink) target, getMode(source));
		}
	}
}
