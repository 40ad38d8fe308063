/*
 * Keeps one referred id with the owner and the binder. When the apply state runs it, the id is
 * looked up and the element found is attached through the binder's attachChild.
 */
package app.ui;

/**
 * A deferred single property setter.
 */
class DeferredSingleBinding
        implements ApplyAction {
    final String path;

    final SingleModelBinder target;

    final MetaModelElement owner;

    final AbstractPropertyBinder binder;

    DeferredSingleBinding(AbstractPropertyBinder binder, String path, SingleModelBinder target,
                          MetaModelElement owner) {
        this.binder = binder;
        this.path = path;
        this.target = target;
        this.owner = owner;
    }

    public void apply(ApplyState context, ApplyContext dest) {
        // A null or empty id skips the lookup altogether.
        if (path != null && path.length() > 0) {
            MetaModelElement element = ElementLookup.findElement(
                    path, context);
            // When the lookup finds nothing, attachChild is not called and the owner's property
            // stays as it was.
            if (element != null) {
                target.attachChild(owner, element);
            }
        }
    }
}
