/*
 * Writes a transition's endpoints into the source. applyValue first sets the option's string value
 * as an attribute, then writes each source or target endpoint, as a state or a node, under one
 * child element named propertyName.
 */
package app.ui;

/**
 * Handler for transition endpoint values.
 */
public class TransitionEndpointHandler implements PropertyHandler
{
    public boolean applyValue(String propertyName, ModelProperty option, Object value,
            SourceRef source, BindingContext context)
    {
        MetaModelElement element = option.getModelPropertyOwner().getOwnerAsMetaModelElement();
        String actualName = option.getValueAsString();
        if (actualName != null) {
            // The attribute is set only when the option has a string value.
            source.setAttribute(propertyName, actualName);
        }

        TransitionEndpoint[] endpointIds = null;
        // The option name "transitFrom" selects the source endpoints; any other name, "transitTo"
        // included, selects the targets.
        if ("transitFrom".equals(option.getName())) {
            endpointIds = TransitionEndpoints.getSources(element);
        } else {
            endpointIds = TransitionEndpoints.getTargets(element);
        }

        SourceRef endpointSource = null;

        int valueCount = endpointIds == null ? 0 : endpointIds.length;
        for (int i = 0; i < valueCount; i++) {
            TransitionEndpoint endpoint = endpointIds[i];
            // A state is written in preference to a node, and an endpoint with neither is skipped.
            if (endpoint.getState() != null) {
                // The child element is created on the first endpoint that can be written, so none
                // is added when there is nothing to write.
                if (endpointSource == null) {
                    endpointSource = source.addChild(propertyName);
                }
                context.stateWriter.write(endpoint.getState(), endpointSource, context);
            } else if (endpoint.getNode() != null) {
                if (endpointSource == null) {
                    endpointSource = source.addChild(propertyName);
                }
                context.nodeWriter.write(endpoint.getNode(), endpointSource, context);
            }
        }
        // Returns true even when there were no endpoints.
        return true;
    }

    public boolean applyModel(String propertyName, ModelProperty option,
                              SourceRef source, ApplyContext context, ElementResolver parser)
    {
        // do nothing.
        return false;
    }
}
