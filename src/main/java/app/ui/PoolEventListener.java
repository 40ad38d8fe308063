/*
 * Callbacks for pool-related changes to a Document, with one method per kind of change.
 */
package app.ui;

public interface PoolEventListener {
    void onAdded(Document element);
    void onRemoved(Document element);
    void onUpdated(Document element);
    void onDetached(Document element);
    void onEdited(Document element);
    void onSelected(Document element);
    void onLinked(Document element);
}
