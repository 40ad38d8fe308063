package app.ui;

/**
 * A user-defined id property of an element.
 */
public class IdOption extends ModelProperty
{
    public IdOption(ModelElement element, String name)
    {
        super(element, name);
    }

    public String getId()
    {
        // The id is the property's value as text.
        return getValueAsString();
    }

    public void setId(String id)
    {
        setValue(id);
    }
}
