package app.ui;

/**
 * A property that refers to other elements by id.
 */
public class NonCompositeMultipleOption extends ModelProperty
{
    public NonCompositeMultipleOption(ModelElement element, String name)
    {
        // Adds nothing to ModelProperty; the kind of property is told by the class alone.
        super(element, name);
    }
}
