/*
 * The two hooks a property handler implements: applyValue receives a value and a BindingContext,
 * and applyModel reads a SourceRef with an ApplyContext and an ElementResolver.
 */
package app.ui;

/**
 * Property-specific handler.
 */
public interface PropertyHandler
{
    public boolean applyValue(String propertyName, ModelProperty option, Object value,
            SourceRef source, BindingContext context);

    public boolean applyModel(String propertyName, ModelProperty option, SourceRef source,
            ApplyContext context, ElementResolver parser);
}
