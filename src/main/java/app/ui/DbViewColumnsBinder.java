/*
 * Restores a view's columns: each nested column source is resolved at once and added to the owning
 * DbView.
 */
package app.ui;

/**
 * DBView.viewColumns composite-multiple binder.
 */
public class DbViewColumnsBinder extends CompositeMultiBinder
{
    public boolean applyModel(String modelName, ModelProperty option, SourceRef source,
            ApplyContext context, ElementResolver parser)
    {
        this.applyCompositeMultiple(modelName, option, source, context, parser, this);
        // Returns true however many columns were found, including none.
        return true;
    }

    @Override
    protected void attachChild(MetaModelElement parent, MetaModelElement child)
    {
        // Resolved elements of any other type are ignored; the cast requires the owner to be a
        // DbView.
        if (child instanceof ViewColumnModel)
            ((DbView) parent).addViewColumn((ViewColumnModel) child);
    }
}
