package app.ui;

/**
 * A property that holds one child element.
 */
public class CompositeSingleOption extends NonCompositeSingleOption
{
    public CompositeSingleOption(ModelElement element, String name)
    {
        super(element, name);
    }

    public MetaModelElement getValue()
    {
        // Throws ClassCastException when the value is not a MetaModelElement.
        return (MetaModelElement) super.getValue();
    }
}
