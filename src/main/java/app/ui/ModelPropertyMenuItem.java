package app.ui;

import javax.swing.JComponent;

/**
 * An item of a model element's popup menu, rendering one PropertyMenuItem for the element (the
 * proxy).
 */
public abstract class ModelPropertyMenuItem {
	protected final PropertyMenuItem menuItem;
	protected final MetaModelElement proxy;
	protected final String propertyName;
	protected final String label;

	public ModelPropertyMenuItem(PropertyMenuItem menuItem, ModelElement proxy) {
		this.menuItem = menuItem;
		// Any element that is not a MetaModelElement fails here with a ClassCastException.
		this.proxy = (MetaModelElement) proxy;
		this.propertyName = menuItem.getPropertyName();
		// The label is translated once, when the item is made.
		this.label = Messages.getInstance().translate(menuItem.getLabel());
	}

	public abstract JComponent createComponent(ProxyLink link, PresentationContext context);
}
