/*
 * A property that reports a fixed name, passing zero and null for every other base value.
 */
package app.ui;

public class NamedVirtualProperty
extends BaseProperty
{
    private String name;
    
    public NamedVirtualProperty(String mode, String name)
    {
        super((short)0, mode, 0, null, null);
        this.name = name;
    }
    
    @Override
    public String getName()
    {
        return name;
    }
}
