package app.ui;

/**
 * Abstract entry point for multiple-model properties.
 */
public abstract class CompositeMultiBinder
    extends AbstractPropertyBinder
{
    /**
     * Attach a child to parent.
     */
    protected abstract void attachChild(MetaModelElement parent,
            MetaModelElement child);
}
