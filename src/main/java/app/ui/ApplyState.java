package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What a paste keeps while it runs: the new ids given to the pasted elements and diagrams, the
 * elements it creates, the tracked user ids and the actions that wait until every
 * pasted element exists.
 */
public class ApplyState
{
    public final UserIds userIds = new UserIds();

    private final ModelContext3 target;

    private final IdMap idMap;

    private final Set kept = new HashSet();

    private final List actions = new ArrayList();

    public ApplyState(ModelContext3 target)
    {
        this.target = target;
        // Built on the same target, so new diagram ids come from it.
        idMap = new IdMap(target);
    }

    public ModelContext3 getTarget()
    {
        return target;
    }

    public IdMap getIdMap()
    {
        return idMap;
    }

    /** Marks an element that the paste creates. */
    public void add(MetaModelElement element)
    {
        kept.add(element);
    }

    public boolean contains(MetaModelElement element)
    {
        return kept.contains(element);
    }

    public void addAction(ApplyAction action)
    {
        actions.add(action);
    }

    /** Runs the waiting actions in the order they were added, once; actions they add run too. */
    public void applyActions(ApplyContext dest)
    {
        // The size is read on each pass, so actions added while running run in the same call.
        for (int i = 0; i < actions.size(); i++) {
            ((ApplyAction) actions.get(i)).apply(this, dest);
        }
        // Cleared only after the whole list runs; if an action throws, every action stays queued,
        // those already run included.
        actions.clear();
    }

    /** Old ids of copied elements and diagrams, and the ids they got in the target. */
    public static class IdMap
    {
        private final ModelContext3 target;
        private final Map elementIds = new HashMap();
        private final Map elements = new HashMap();
        private final Map diagramIds = new HashMap();

        IdMap(ModelContext3 target)
        {
            this.target = target;
        }

        /** Records that the element copied under oldId was pasted as element. */
        public void put(String oldId, ModelElement element)
        {
            // Both maps are keyed by the old id; a second put under the same old id replaces the
            // first.
            elementIds.put(oldId, element.getId());
            elements.put(oldId, element);
        }

        /** The pasted element of the copied id, or null. */
        public ModelElement getElement(String oldId)
        {
            return (ModelElement) elements.get(oldId);
        }

        /** The id that the element copied under this element's id got, or its own id. */
        public String getNewId(MetaModelElement element)
        {
            String newId = (String) elementIds.get(element.getId());
            // An element not pasted keeps its own id, so references to elements outside the paste
            // stay as they are.
            return newId == null ? element.getId() : newId;
        }

        public String getNewDiagramId(String diagramId)
        {
            String newId = (String) diagramIds.get(diagramId);
            // A diagram not pasted keeps its own id.
            return newId == null ? diagramId : newId;
        }

        public String createDiagramId(String diagramId)
        {
            // Each call makes a new id and replaces any earlier mapping of the same diagram.
            String newId = target.newId();
            diagramIds.put(diagramId, newId);
            return newId;
        }
    }

    /** User-defined id properties whose pasted values are set through the state. */
    public static class UserIds
    {
        private final Map values = new HashMap();

        private static String key(MetaModelElement element, String property)
        {
            // Joins the id and the property with a colon; id "E1" and property "name" give
            // "E1:name".
            return element.getId() + ":" + property;
        }

        public void track(MetaModelElement element, String property)
        {
            // Records the current value, which may be null; being tracked depends only on the key.
            values.put(key(element, property), element.getModelPropertyAsString(property));
        }

        public boolean isTracked(MetaModelElement element, String property)
        {
            return values.containsKey(key(element, property));
        }

        public void update(MetaModelElement element, String property, String id)
        {
            // Stores the value and sets the element together, whether or not the property was
            // tracked first.
            values.put(key(element, property), id);
            element.setModelProperty(property, id);
        }
    }
}
