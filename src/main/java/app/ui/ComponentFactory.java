package app.ui;

import javax.swing.JComponent;

/**
 * Builds the components that show one item of a document layout, at the width the layout gives.
 * The registry hands each factory the layout it works for (its owner), its item and the layout's
 * cache.
 */
public abstract class ComponentFactory {
	private Object owner;
	private Object modelItem;
	private ComponentCache cache;

	/**
	 * Set by the registry before createComponents; until then the getters return null.
	 */
	void init(Object owner, Object modelItem, ComponentCache cache) {
		this.owner = owner;
		this.modelItem = modelItem;
		this.cache = cache;
	}

	public Object getOwner() {
		return owner;
	}

	public Object getModelItem() {
		return modelItem;
	}

	public ComponentCache getCache() {
		return cache;
	}

	/** The width left once the border's margins are taken off; null when there is no border. */
	protected LayoutResult adjustLayout(double width, ItemBorder border) {
		if (border == null) {
			return null;
		}
		// Width 300 with margins 10 and 20 leaves 270; margins wider than the width give a
		// negative value.
		return new LayoutResult(width - border.left - border.right, border);
	}

	/** The item's components at the width, or null when it shows nothing. */
	protected abstract JComponent[] createComponents(double width);
}
