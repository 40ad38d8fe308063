package app.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Where a paste goes: the target project, the folder the copied files were put in, the paste's
 * state and the messages about elements that could not be pasted as they were.
 */
public class ApplyContext
{
    public final ApplyState state;

    private final ModelContext3 target;

    private final File sourceFolder;

    private final List messages = new ArrayList();

    public ApplyContext(ModelContext3 target, File sourceFolder)
    {
        this.target = target;
        this.sourceFolder = sourceFolder;
        // Each context makes its own paste state over the same target.
        this.state = new ApplyState(target);
    }

    public ModelContext3 getTarget()
    {
        return target;
    }

    public File getSourceFolder()
    {
        return sourceFolder;
    }

    public File getTargetFolder()
    {
        // Asked of the target on each call, not stored.
        return target.getFolder();
    }

    public void addMessage(ElementItem message)
    {
        messages.add(message);
    }

    public ElementItem[] getMessages()
    {
        // A copy in the order added; later messages do not appear in it.
        return (ElementItem[]) messages.toArray(new ElementItem[messages.size()]);
    }
}
