package app.ui;

/**
 * Told of the elements added to or removed from a model element collection.
 */
public interface MetaModelElementCollectionListener {
	void onElementAdded(MetaModelElementCollection mmlist, MetaModelElement mmelement);

	void onElementRemoved(MetaModelElementCollection mmlist, MetaModelElement mmelement);

	/**
	 * MetaModelElementCollection itself calls only the first two methods.
	 */
	void onCollectionRepainted(MetaModelElementCollection mmlist);
}
