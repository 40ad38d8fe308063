package app.ui;

/**
 * A property that holds child elements.
 */
public class CompositeMultipleOption extends NonCompositeMultipleOption
{
    public CompositeMultipleOption(ModelElement element, String name)
    {
        // Same behaviour as the non-composite option; the type alone marks that it holds children.
        super(element, name);
    }
}
