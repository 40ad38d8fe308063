/*
 * Keeps the ids read from the source together with the owner and the binder. When the apply state
 * runs it, each id is looked up and the result is passed to the binder's attachChild.
 */
package app.ui;

/**
 * A deferred multiple property setter.
 */
class DeferredMultiBinding
        implements ApplyAction {
    /**
     * Ids in the order they were read from the source list; the array is never empty, because no
     * action is queued when no ids were read.
     */
    final String[] paths;

    final CompositeMultiBinder target;

    final MetaModelElement owner;

    final AbstractPropertyBinder binder;

    DeferredMultiBinding(AbstractPropertyBinder binder, String[] paths,
                         CompositeMultiBinder target, MetaModelElement owner) {
        this.binder = binder;
        this.paths = paths;
        this.target = target;
        this.owner = owner;
    }

    public void apply(ApplyState context, ApplyContext dest) {
        String[] paths = this.paths;
        // Each id is looked up against the apply state in turn; each result, null included, goes
        // to attachChild, whose instanceof tests in the shown binders drop null.
        for (String path : paths) {
            MetaModelElement element = ElementLookup.findElement(path,
                                                                         context);
            target.attachChild(owner, element);
        }
    }
}
