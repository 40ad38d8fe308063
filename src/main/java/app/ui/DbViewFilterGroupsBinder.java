/*
 * Restores a view's filter groups: each nested group source is resolved at once and added to the
 * owning DbView.
 */
package app.ui;

/**
 * DBView.viewFilterGroups composite-multiple binder.
 */
public class DbViewFilterGroupsBinder extends CompositeMultiBinder
{
    public boolean applyModel(String modelName, ModelProperty option, SourceRef source,
            ApplyContext context, ElementResolver parser)
    {
        this.applyCompositeMultiple(modelName, option, source, context, parser, this);
        // Returns true however many groups were found, including none.
        return true;
    }

    @Override
    protected void attachChild(MetaModelElement parent, MetaModelElement child)
    {
        // Resolved elements that are not filter groups are ignored; the cast requires the owner to
        // be a DbView.
        if (child instanceof ViewFilterGroup)
            ((DbView) parent).addViewFilterGroup((ViewFilterGroup) child);
    }
}
