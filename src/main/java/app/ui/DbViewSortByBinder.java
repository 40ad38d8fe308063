/*
 * Restores a view's single sort-by element by resolving its nested source at once and setting it
 * on the owning DbView.
 */
package app.ui;

/**
 * DBView.viewSortBy composite single-model binder.
 */
public class DbViewSortByBinder extends SingleModelBinder
{
    public boolean applyModel(String modelName, ModelProperty option, SourceRef source,
            ApplyContext context, ElementResolver parser)
    {
        // Returns true whether or not a sort-by was found.
        this.applyCompositeSingle(modelName, option, source, context, parser, this);
        return true;
    }

    @Override
    protected void attachChild(MetaModelElement parent, MetaModelElement child)
    {
        // The child is null when nothing was resolved; the instanceof test then fails, and
        // setViewSortBy is not called.
        if (child instanceof ViewSortBy)
            ((DbView) parent).setViewSortBy((ViewSortBy) child);
    }
}
