package app.ui;

/**
 * A property that refers to one other element by id.
 */
public class NonCompositeSingleOption extends ModelProperty
{
    public NonCompositeSingleOption(ModelElement element, String name)
    {
        // Adds nothing to ModelProperty; the kind of property is told by the class alone.
        super(element, name);
    }
}
