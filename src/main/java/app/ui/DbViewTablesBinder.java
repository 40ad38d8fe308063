/*
 * Restores a view's tables as references: the Idref values are read and a deferred lookup is
 * queued that adds each found table to the DbView.
 */
package app.ui;

/**
 * DBView.viewTables non-composite multiple binder.
 */
public class DbViewTablesBinder extends CompositeMultiBinder
{
    public boolean applyModel(String modelName, ModelProperty option, SourceRef source,
            ApplyContext context, ElementResolver parser)
    {
        this.applyNonCompositeMultiple(modelName, option, source, context, this);
        // Returns true even when no ids were present and nothing was queued.
        return true;
    }

    @Override
    protected void attachChild(MetaModelElement parent, MetaModelElement child)
    {
        // Runs later, from the deferred action; lookup results of other types, including null, are
        // ignored.
        if (child instanceof ViewTable)
            ((DbView) parent).addViewTable((ViewTable) child);
    }
}
