/*
 * Links a filter condition to its view column by handing the work, with itself, to the base
 * class's non-composite single binding.
 */
package app.ui;

/**
 * DBViewFilter.viewColumn non-composite single binder.
 */
public class ViewFilterHandler extends SingleModelBinder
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
        // Children other than view columns are ignored; parent must be a ViewFilterCondition, or
        // the cast throws.
        if (child instanceof ViewColumnModel)
            ((ViewFilterCondition) parent).setViewColumn((ViewColumnModel) child);
    }
}
