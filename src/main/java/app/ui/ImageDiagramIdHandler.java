/*
 * Handles an image's diagram id in two passes. The value pass copies the image file, named from
 * the owner's id and the diagram id, from the owner's repository folder into the target folder.
 * The model pass queues an ImageFileMoveAction so the image can be relinked once new ids are
 * known.
 */
package app.ui;

/**
 * Handles the diagram id of an image element.
 */
public class ImageDiagramIdHandler
    implements PropertyHandler
{
    public boolean applyValue(String propertyName, ModelProperty option, Object value,
            SourceRef source, BindingContext context)
    {
        // The instanceof test already rejects null, so any value that is not a string skips the
        // copy.
        if (value != null && value instanceof String) {
            MetaModelElement el = option.getModelPropertyOwner().getOwnerAsMetaModelElement();
            String imageId = (String) value;
            ModelIdUtil.copyImage(ElementIds.imageId(el.getId(), imageId),
                    el.getModelRepository().getFolder(), context.targetFolder);
        }
        // Returns false even after copying.
        return false;
    }

    public boolean applyModel(String propertyName, ModelProperty option,
            SourceRef source, ApplyContext context, ElementResolver parser)
    {
        // No action is queued when the source has no value for this property.
        String rasterFilePath = source.getString(propertyName, (String) null);
        if (rasterFilePath != null) {
            MetaModelElement element = option.getModelPropertyOwner().getOwnerAsMetaModelElement();
            context.state.addAction(new ImageFileMoveAction(element, rasterFilePath));
        }
        // Returns false even when an action was queued.
        return false;
    }
}
