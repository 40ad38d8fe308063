/*
 * Binds the condition children of a filter group's composite list: each ViewFilterCondition child
 * joins the group's condition list and gets the group as its back link.
 */
package app.ui;

/**
 * DBViewFilterGroup.viewFilters composite multiple binder.
 */
public class ViewFilterGroupHandler extends CompositeMultiBinder
{
    public boolean applyModel(String modelName, ModelProperty option, SourceRef source,
            ApplyContext context, ElementResolver parser)
    {
        this.applyCompositeMultiple(modelName, option, source, context, parser, this);
        return true;
    }

    @Override
    protected void attachChild(MetaModelElement parent, MetaModelElement child)
    {
        // Other child types are ignored; parent must be a ViewFilterGroup, or the cast throws
        // ClassCastException.
        if (child instanceof ViewFilterCondition) {
            ViewFilterGroup group = (ViewFilterGroup) parent;
            group.getConditionList(true).add((ViewFilterCondition) child);
            ((ViewFilterCondition) child).setFilterGroup(group);
        }
    }
}
