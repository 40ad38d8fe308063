/*
 * Restores the sort columns of a sort-by element: each nested column source is resolved at once
 * and added to the owning ViewSortBy.
 */
package app.ui;

/**
 * ViewSortBy.viewSortByColumns.
 */
public class DbViewSortByColumnsBinder extends CompositeMultiBinder
{
    public boolean applyModel(String modelName, ModelProperty option, SourceRef source,
            ApplyContext context, ElementResolver parser)
    {
        this.applyCompositeMultiple(modelName, option, source, context, parser, this);
        // Returns true however many sort columns were found.
        return true;
    }

    @Override
    protected void attachChild(MetaModelElement parent, MetaModelElement child)
    {
        // Other element types are ignored; the cast requires the owner to be a ViewSortBy.
        if (child instanceof ViewSortByColumn)
            ((ViewSortBy) parent).addViewSortByColumn((ViewSortByColumn) child);
    }
}
