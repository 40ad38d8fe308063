/*
 * Restores a view table's columns as references: the Idref values are read and a deferred lookup
 * is queued, instead of nested sources being parsed.
 */
package app.ui;

/**
 * ViewTable.viewColumns.
 */
public class DbViewTableColumnsBinder extends CompositeMultiBinder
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
        // Runs later, from the deferred action; the cast requires the owner to be a ViewTable.
        if (child instanceof ViewColumnModel)
            ((ViewTable) parent).addViewColumn((ViewColumnModel) child);
    }
}
