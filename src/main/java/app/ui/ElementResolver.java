package app.ui;

/**
 * Creates the element that a pasted source node describes, under the given parent (or none).
 */
public interface ElementResolver
{
    /**
     * Implementations must accept a null parent, as the type comment allows.
     */
    public MetaModelElement resolve(SourceRef source, MetaModelElement parent, ApplyContext context,
            ModelProperty option);
}
