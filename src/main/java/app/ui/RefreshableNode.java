package app.ui;

/**
 * A containment node that shows its state again after a change (ResetListener refreshes a node
 * once its flags are cleared).
 */
interface RefreshableNode {
    /**
     * Called after a node's flags are cleared, so it shows its state again.
     */
    void refresh();
}
