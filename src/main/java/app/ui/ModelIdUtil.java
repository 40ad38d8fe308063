package app.ui;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Keys and files of copied elements.
 */
public class ModelIdUtil
{
    /** The key under which a copy keeps the model property of that name. */
    public static String toSourceKey(String modelName)
    {
        // The key is the model name unchanged, so the two are always equal.
        return modelName;
    }

    /** Copies the image file of that name from the project folder into the copy's folder. */
    public static void copyImage(String name, File fromFolder, File toFolder)
    {
        if (fromFolder == null || toFolder == null) {
            return;
        }
        File from = new File(fromFolder, name);
        // A missing file, or a directory of that name, is skipped quietly.
        if (!from.isFile()) {
            return;
        }
        try {
            toFolder.mkdirs();
            // Overwrites a file of that name already in the target folder.
            Files.copy(from.toPath(), new File(toFolder, name).toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // Failures are logged, not thrown.
            ErrorLog.log(e);
        }
    }
}
