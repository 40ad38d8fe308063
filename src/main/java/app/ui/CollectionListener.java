package app.ui;

/**
 * Tracks stereotype collections: each added stereotype gets the shared name listener and each
 * removed one loses it.
 */
class CollectionListener implements MetaModelElementCollectionListener {
    final ElementContainerListener owner;

    CollectionListener(ElementContainerListener owner) {
        this.owner = owner;
    }

    /**
     * Fires when an element is added to a stereotype collection.
     */
    public void onElementAdded(MetaModelElementCollection mmlist, MetaModelElement mmelement) {
        owner.editor.layoutCache.setDirty(true);
        owner.editor.repaint();
        owner.editor.sizeTracker.update();
        // Without this a stereotype added later would not trigger relayout when renamed.
        owner.addNameListener(mmelement);
    }

    /**
     * Fires when something is removed from a stereotype collection.
     */
    public void onElementRemoved(MetaModelElementCollection mmlist, MetaModelElement mmelement) {
        owner.editor.layoutCache.setDirty(true);
        owner.editor.repaint();
        owner.editor.sizeTracker.update();
        owner.removeNameListener(mmelement);
    }

    /**
     * Repaints the editor when the collection changes.
     */
    public void onCollectionRepainted(MetaModelElementCollection mmlist) {
        // Only repaints; the layout is not marked dirty here.
        owner.editor.repaint();
    }
}
