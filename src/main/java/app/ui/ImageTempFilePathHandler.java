/*
 * Handles an image's temporary file path in two passes. The value pass copies the named file from
 * the owner's repository folder into the target folder, and the model pass restores the file at
 * the path read from the source.
 */
package app.ui;

/**
 * Handles the temporary file path of an image element.
 */
public class ImageTempFilePathHandler
    implements PropertyHandler
{
    public boolean applyValue(String propertyName, ModelProperty option, Object value,
            SourceRef source, BindingContext context)
    {
        // The instanceof test already rejects null, so any value that is not a string skips the
        // copy.
        if (value != null && value instanceof String) {
            MetaModelElement el = option.getModelPropertyOwner().getOwnerAsMetaModelElement();
            ModelIdUtil.copyImage((String) value, el.getModelRepository().getFolder(),
                    context.targetFolder);
        }
        return false;
    }

    public boolean applyModel(String propertyName, ModelProperty option, SourceRef source,
            ApplyContext context, ElementResolver parser)
    {
        String rasterFilePath = source.getString(propertyName, (String) null);
        if (rasterFilePath != null) {
            // Restores the file at once rather than queuing an action, so no new ids are involved.
            ElementLookup.restoreFile(rasterFilePath, context);
        }
        // Returns false whether or not a file was restored.
        return false;
    }
}
