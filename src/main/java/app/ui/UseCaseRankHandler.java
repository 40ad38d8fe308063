/*
 * Defers a use case's rank change. The path read from the source is queued, with the owning
 * Document, as a UseCaseRankChange on the apply state.
 */
package app.ui;

/**
 * Defers applying the rank of a use case.
 */
public class UseCaseRankHandler
    implements PropertyHandler
{
    public boolean applyValue(String propertyName, ModelProperty option, Object value,
            SourceRef source, BindingContext context)
    {
        // do nothing.
        return false;
    }

    public boolean applyModel(String propertyName, ModelProperty option,
            SourceRef source, ApplyContext context, ElementResolver parser)
    {
        // The rank is kept as a path string; a null path means nothing is queued.
        String path = source.getString(propertyName, (String) null);
        if (path != null) {
            context.state.addAction(
                    new UseCaseRankChange(path,
                            (Document) option.getModelPropertyOwner().getOwnerAsMetaModelElement()));
        }
        // Returns true whether or not an action was queued.
        return true;
    }
}
