package app.ui;

/**
 * Takes relationship ends off the elements they are attached to, recorded for undo.
 */
public class RelationshipCleaner {

    /**
     * Detaches the end from its element: the element no longer lists it and the end no longer
     * names it. With deleteRelationship the end's relationship is deleted as well.
     */
    public static void detachEnd(RelationshipEndModel end, boolean deleteRelationship) {
        ModelElement element = (ModelElement) end.getRelationship();
        if (element != null) {
            // The end is taken out of whichever list holds it.
            for (String list : new String[] { "fromRelationshipEnds", "toRelationshipEnds" }) {
                java.util.List<?> ends = Relationship.parts(element, list);
                if (ends.contains(end)) {
                    UndoManager.record(element.getModelPropertyByName(list));
                    ends.remove(end);
                    element.setModelProperty(list, ends);
                }
            }
            // The end's own link is cleared only when it was attached to an element.
            UndoManager.record(end.getModelPropertyByName("relationship"));
            end.setModelProperty("relationship", null);
        }
        // Runs even when the end was attached to nothing.
        if (deleteRelationship) {
            ((ModelElement) end.getEndRelationship()).delete(null);
        }
    }
}
