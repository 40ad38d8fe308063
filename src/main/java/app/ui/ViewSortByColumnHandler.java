/*
 * Links a sort column to its view column by handing the work, with itself, to the base class's
 * non-composite single binding.
 */
package app.ui;

/**
 * DBViewSortByColumn.viewColumn non-composite single binder.
 */
public class ViewSortByColumnHandler extends SingleModelBinder
{
    public boolean applyModel(String modelName, ModelProperty option, SourceRef source,
            ApplyContext context, ElementResolver parser)
    {
        this.applyNonCompositeSingle(modelName, option, source, context, this);
        return true;
    }

    @Override
    protected void attachChild(MetaModelElement parent, MetaModelElement child)
    {
        // Children other than view columns are ignored; parent must be a ViewSortByColumn, or the
        // cast throws.
        if (child instanceof ViewColumnModel)
            ((ViewSortByColumn) parent).setViewColumn((ViewColumnModel) child);
    }
}
