/*
 * Property handler for a column's type. Applying a raw value is always declined; applying from a
 * source copies the stored type string onto the option unchanged.
 */
package app.ui;

/**
 * DBColumn.type: the pasted type name is set as it was copied.
 */
public class DbColumnTypeHandler implements PropertyHandler
{
    public boolean applyValue(String propertyName, ModelProperty option, Object value,
            SourceRef source, BindingContext context)
    {
        return false;
    }

    public boolean applyModel(String propertyName, ModelProperty option, SourceRef source,
            ApplyContext context, ElementResolver parser)
    {
        String type = source.getString(propertyName, (String) null);
        // With no stored type it returns false and leaves the option untouched.
        if (type == null) {
            return false;
        }
        option.setValue(type);
        return true;
    }
}
