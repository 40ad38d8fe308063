package app.ui;

import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObject;
import org.openide.util.Utilities;

/**
 * The IDE's current selection, as its global action context holds it.
 */
public class SelectionContext {

    /**
     * One shared instance; it holds no state and reads the global context on each call.
     */
    private static final SelectionContext instance = new SelectionContext();

    public static SelectionContext getInstance() {
        return instance;
    }

    /** The file of the selected node, or null when nothing with a file is selected. */
    public FileObject getSelectedFile() {
        // A selected data node gives its primary file; otherwise a file in the context, or null.
        DataObject data = Utilities.actionsGlobalContext().lookup(DataObject.class);
        if (data != null) {
            return data.getPrimaryFile();
        }
        return Utilities.actionsGlobalContext().lookup(FileObject.class);
    }
}
