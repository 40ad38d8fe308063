/*
 * Restores a user-defined id when the source does not hold it under the property's own name. It
 * falls back to an id key chosen by the owner element's type, and either updates a tracked id
 * entry in the apply state or writes the id into the IdOption.
 */
package app.ui;

/**
 * Handler for user-defined id properties.
 */
public class IdPropertyHandler
    implements PropertyHandler
{
    public boolean applyValue(String propertyName, ModelProperty option, Object value,
            SourceRef source, BindingContext context)
    {
        // do nothing.
        return false;
    }

    public boolean applyModel(String propertyName, ModelProperty option, SourceRef source,
            ApplyContext context, ElementResolver parser)
    {
        MetaModelElement element = option.getModelPropertyOwner().getOwnerAsMetaModelElement();
        String actualName = option.getName();

        // When the source already has the property under its own name, false is returned and
        // nothing is changed here.
        if (source.has(propertyName)) {
            return false;
        }

        // fall back to the id property of the element's own type.
        String modelName;
        // For example, an Actor's id is read from the source key derived from "actorID"; any
        // element that is not a Document, Actor, Requirement or Rule uses "bpmnId".
        if (element instanceof Document) {
            modelName = "useCaseID";
        } else if (element instanceof Actor) {
            modelName = "actorID";
        } else if (element instanceof Requirement) {
            modelName = "requirementID";
        } else if (element instanceof Rule) {
            modelName = "ruleId";
        } else {
            modelName = "bpmnId";
        }
        String newSetName = ModelIdUtil.toSourceKey(modelName);
        // If the fallback key is absent too, false is returned and the id is left unchanged.
        if (!source.has(newSetName)) {
            return false;
        }

        // The cast requires the option to be an IdOption; the current id serves as the default for
        // getString.
        IdOption op = (IdOption) option;
        final String newId = source.getString(newSetName, op.getId());
        boolean applied = false;

        ApplyState state = context.state;
        // A tracked id for this element and name is updated in the apply state instead of on the
        // option; setId runs only when no tracked entry exists.
        if (state.userIds.isTracked(element, actualName)) {
            state.userIds.update(element, actualName, newId);
            applied = true;
        }
        if (!applied) {
            op.setId(newId);
        }
        // Returns true whenever the fallback key was present, whichever branch stored the id.
        return true;
    }
}
