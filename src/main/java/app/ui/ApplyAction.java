package app.ui;

/**
 * A step of a paste that waits until every pasted element exists (say a reference by id).
 */
public interface ApplyAction
{
    /**
     * Given the paste's state and destination; it may queue further actions, which also run.
     */
    public void apply(ApplyState context, ApplyContext dest);
}
