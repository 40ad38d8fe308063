package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The editor of what the containment nodes contain; its menus' listeners (IndexSelectListener,
 * ResetListener) act on a node through it. It keeps the index chosen for each node.
 */
class ContainmentEditor {
    /**
     * No equals is defined on ContainmentNode, so nodes are keyed by identity.
     */
    private final Map<ContainmentNode, Integer> selectedIndexes = new HashMap<ContainmentNode, Integer>();

    void selectIndex(ContainmentNode node, int index) {
        // One index per node; selecting again replaces the earlier index.
        selectedIndexes.put(node, Integer.valueOf(index));
    }
}
