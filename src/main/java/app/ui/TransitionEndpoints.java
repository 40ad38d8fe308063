/*
 * Reads a transition's source and target properties and wraps each model element found in a
 * TransitionEndpoint, so callers get an array whatever shape the property held.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The ends a transition comes from (its "transitFrom" property) and goes to ("transitTo"): one
 * element, or a collection or array of them.
 */
public class TransitionEndpoints
{
    public static TransitionEndpoint[] getSources(MetaModelElement transition)
    {
        return endpoints(transition.getModelProperty("transitFrom"));
    }

    public static TransitionEndpoint[] getTargets(MetaModelElement transition)
    {
        return endpoints(transition.getModelProperty("transitTo"));
    }

    private static TransitionEndpoint[] endpoints(Object value)
    {
        List list = new ArrayList();
        // An array becomes a list so the collection branch below handles both shapes.
        if (value instanceof Object[]) {
            value = java.util.Arrays.asList((Object[]) value);
        }
        if (value instanceof Collection) {
            for (Iterator it = ((Collection) value).iterator(); it.hasNext();) {
                Object end = it.next();
                // Entries that are not model elements are skipped, so the result can be shorter
                // than the collection.
                if (end instanceof ModelElement) {
                    list.add(new TransitionEndpoint((ModelElement) end));
                }
            }
        } else if (value instanceof ModelElement) {
            list.add(new TransitionEndpoint((ModelElement) value));
        }
        // Null or any other value gives an empty array, never null.
        return (TransitionEndpoint[]) list.toArray(new TransitionEndpoint[list.size()]);
    }
}
