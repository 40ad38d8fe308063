package app.ui;

import java.io.File;

/**
 * Where a copy goes: the folder that takes the copied elements' files, and the writers of the
 * states and nodes that transitions refer to.
 */
public class BindingContext
{
    /** Writes a referred element into a copied element's node. */
    public interface Writer
    {
        public void write(ModelElement element, SourceRef target, BindingContext context);
    }

    public final File targetFolder;

    /**
     * Writes the states a transition refers to; nodeWriter writes the nodes. No field is checked
     * for null.
     */
    public final Writer stateWriter;

    public final Writer nodeWriter;

    public BindingContext(File targetFolder, Writer stateWriter, Writer nodeWriter)
    {
        this.targetFolder = targetFolder;
        this.stateWriter = stateWriter;
        this.nodeWriter = nodeWriter;
    }
}
