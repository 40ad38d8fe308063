package app.ui;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Finds pasted elements by the id they had in the copy, and brings the copied elements' files
 * into the target project's folder.
 */
public class ElementLookup
{
    /** The element pasted for the copied id, else the target's element of that id, or null. */
    public static MetaModelElement findElement(String id, ApplyState state)
    {
        // Pasted elements come first, so a copied id wins over a target element with the same id.
        ModelElement element = state.getIdMap().getElement(id);
        if (element == null && state.getTarget() != null) {
            element = state.getTarget().getElementById(id);
        }
        // An element found but not a MetaModelElement also gives null.
        return element instanceof MetaModelElement ? (MetaModelElement) element : null;
    }

    /** Copies the file of that name from the copy's folder into the target folder. */
    public static void restoreFile(String name, ApplyContext context)
    {
        copyFile(name, name, context, true);
    }

    /** Copies the copy's file sourceName into the target folder as targetName. */
    public static void copyFile(String sourceName, String targetName, ApplyContext context,
            boolean overwrite)
    {
        File from = new File(context.getSourceFolder(), sourceName);
        File toFolder = context.getTargetFolder();
        // A missing source file or a null target folder makes this do nothing.
        if (!from.isFile() || toFolder == null) {
            return;
        }
        File to = new File(toFolder, targetName);
        // An existing target file is kept unless overwrite is set. restoreFile always overwrites.
        if (to.exists() && !overwrite) {
            return;
        }
        try {
            toFolder.mkdirs();
            Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // A failed copy is only logged. The caller is not told.
            ErrorLog.log(e);
        }
    }
}
