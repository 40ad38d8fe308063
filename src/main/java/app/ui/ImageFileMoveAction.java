/*
 * Runs after the paste is applied. It asks the id map for the element's new node id and diagram
 * id, and makes a fresh diagram id when the map returns the old one.
 */
package app.ui;

/**
 * Deferred action that relinks the image of a pasted element to its new ids.
 */
public class ImageFileMoveAction
    implements ApplyAction
{
    private MetaModelElement element;

    private String value;

    public ImageFileMoveAction(MetaModelElement element, String value)
    {
        this.element = element;
        this.value = value;
    }

    public void apply(ApplyState context, ApplyContext dest)
    {
        MetaModelElement element = this.element;
        String name = this.value;
        // Both new ids come from the id map held by the apply state.
        String newNodeId = context.getIdMap().getNewId(element);
        String newDiagramId = context.getIdMap().getNewDiagramId(name);
        // When the map gives back the same diagram id, createDiagramId is asked for a new one.
        if (name.equals(newDiagramId)) {
            newDiagramId = context.getIdMap().createDiagramId(name);
        }

        // The file is restored under its current name only when both the node id and the diagram
        // id came out unchanged.
        if (element.getId().equals(newNodeId) && name.equals(newDiagramId)) {
            ElementLookup.restoreFile(
                    ElementIds.imageId(element.getId(), name), dest);
        } else {
            // Otherwise the file is copied from the name built from the old ids to the name built
            // from the new ids.
            String newId = ElementIds.imageId(newNodeId, newDiagramId);
            String oldId = ElementIds.imageId(element.getId(), name);

            ElementLookup.copyFile(oldId, newId, dest, false);
        }
    }
}
