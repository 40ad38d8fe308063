/*
 * Supplies the shared logic that binder subclasses call from applyModel to restore one model
 * property of an owner element from a source tree. There are four paths: composite or reference,
 * each for a single value or a list. The composite paths resolve child source nodes at once
 * through the ElementResolver and pass each result to the subclass's attachChild. The reference
 * paths only read id strings and queue a DeferredSingleBinding or DeferredMultiBinding on
 * context.state, which later looks the ids up and calls the same attachChild. Each path first
 * checks the option's class; on a mismatch it logs a warning and a stack trace and then carries
 * on.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Base implementation for property binders that restore related elements.
 */
public abstract class AbstractPropertyBinder
    implements PropertyHandler
{
    /**
     * Values are not bound here; binding is done in applyModel.
     */
    public final boolean applyValue(String propertyName, ModelProperty option,
            Object value, SourceRef source, BindingContext context)
    {
        // Returns false for every input, and the final modifier stops subclasses from changing
        // that.
        return false;
    }

    /**
     * Parse the composite child now and attach it to the owner.
     */
    protected final void applyCompositeSingle(String propertyName, ModelProperty option, SourceRef source,
            ApplyContext context, ElementResolver parser, SingleModelBinder processor)
    {
        // The check only warns: a mismatched option is logged with a stack trace and processing
        // still continues.
        if (!(option instanceof CompositeSingleOption)) {
            ErrorLog.warn("Should be Composite Single-Model property");

            ErrorLog.dumpStack();
        }

        MetaModelElement child = null;

        // try to parse referred object.
        SourceRef childRef = source.getChild(propertyName, 0);
        // Only the first child named propertyName is read, and only its first node is resolved; a
        // missing or empty child leaves child null, and that null is still passed to attachChild.
        if (childRef != null && childRef.getChildCount() > 0) {
            // retrieve element now.
            child = parser.resolve(childRef.getChildAt(0), null, context, option);
        }

        // A ClassCastException raised while getting the parent or inside attachChild, such as a
        // subclass casting a parent of another type, becomes a context message instead of ending
        // the apply.
        try {
            MetaModelElement parent = option.getModelPropertyOwner().getOwnerAsMetaModelElement();
            processor.attachChild(parent, child);
        }
        catch (ClassCastException ce) {
            String childType;
            // The message names the rejected child's model type, or "null" when nothing was
            // resolved.
            if (child == null) {
                childType = "null";
            } else {
                childType = child.getModelType();
            }

            // The text is appended to the owner element in the message, giving for example "'s
            // viewSortBy does not accept" followed by the quoted child type.
            context.addMessage(
                    new ElementItem(option.getModelPropertyOwner().getOwnerAsMetaModelElement(),
                            context.getTarget(), 2,
                            "'s " + propertyName + " does not accept \"" + childType + "\"",
                            source));
        }
    }

    /**
     * Read source references without any processing.  The matching element
     * in the destination model is retrieved later.
     */
    protected final void applyNonCompositeSingle(String propertyName, ModelProperty option, SourceRef source,
                                                 ApplyContext context, SingleModelBinder processor)
    {
        // The second test turns away composite options even when they also pass the first test.
        if (!(option instanceof NonCompositeSingleOption)
                || (option instanceof CompositeSingleOption)) {
            ErrorLog.warn("Should be Non-Composite Single-Model property");

            ErrorLog.dumpStack();
        }

        // read the referred id.
        String referredId = source.getString(propertyName, (String) null);

        if (referredId != null) {
            MetaModelElement el = option.getModelPropertyOwner().getOwnerAsMetaModelElement();
            // Queued on the shared apply state with the owner element, so the id is looked up and
            // attached when the deferred actions run.
            context.state.addAction(new DeferredSingleBinding(this, referredId, processor, el));
        }
    }

    /**
     * Parse the composite children now and attach them to the owner.
     */
    protected final void applyCompositeMultiple(String modelName, ModelProperty option, SourceRef source,
            ApplyContext context, ElementResolver parser, CompositeMultiBinder processor)
    {
        if (!(option instanceof CompositeMultipleOption)) {
            ErrorLog.warn("Should be Composite Multiple-Model property");

            ErrorLog.dumpStack();
        }

        // Fetched once so that every resolved child is attached to the same parent.
        MetaModelElement parent = option.getModelPropertyOwner().getOwnerAsMetaModelElement();

        // try to parse referred objects.
        SourceRef children = source.getChild(modelName, 0);
        // Each node of the list element is resolved in turn; a child that resolves to null is
        // skipped, so attachChild never receives null on this path, unlike the single composite
        // path.
        if (children != null) {
            // retrieve elements now.
            Iterator it = children.children();
            while (it.hasNext()) {
                MetaModelElement child = parser.resolve((SourceRef) it.next(), null,
                                                                context, option);
                if (child != null) {
                    processor.attachChild(parent, child);
                }
            }
        }
    }

    /**
     * Read source references without any processing.  The matching element
     * in the destination model is retrieved later.
     */
    protected final void applyNonCompositeMultiple(String modelName, ModelProperty option, SourceRef source,
            ApplyContext context, CompositeMultiBinder processor)
    {
        // As in the single case, composite options are refused even if they also match the
        // non-composite type.
        if (!(option instanceof NonCompositeMultipleOption)
                || (option instanceof CompositeMultipleOption)) {
            ErrorLog.warn("Should be Non-Composite Multiple-Model property");

            ErrorLog.dumpStack();
        }

        // collect the referred ids.
        Collection children = new ArrayList();

        // Each list entry holds its reference in an "Idref" attribute, and entries without one are
        // dropped; for example, three entries where one lacks Idref give two ids, in source order.
        SourceRef childList = source.getChild(modelName, 0);
        if (childList != null) {
            Iterator it = childList.children();
            while (it.hasNext()) {
                SourceRef child = (SourceRef) it.next();
                String referredId = child.getString("Idref", (String) null);
                if (referredId != null) {
                    children.add(referredId);
                }
            }
        }

        // No action is queued when no ids were collected, so an empty or missing list leaves the
        // owner untouched.
        if (children.size() > 0) {
            MetaModelElement el = option.getModelPropertyOwner().getOwnerAsMetaModelElement();
            String[] referredIds = (String[]) children.toArray(new String[children.size()]);
            context.state.addAction(new DeferredMultiBinding(this, referredIds, processor, el));
        }
    }
}
