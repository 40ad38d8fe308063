package app.ui;

/**
 * Abstract entry point for single-model process.
 */
public abstract class SingleModelBinder
    extends AbstractPropertyBinder
{
    /**
     * Attach a child to parent.
     */
    protected abstract void attachChild(MetaModelElement parent,
            MetaModelElement child);
}
