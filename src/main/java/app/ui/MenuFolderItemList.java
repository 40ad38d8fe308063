package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries a menu provider or installer has added, kept so that they can be removed again.
 */
public class MenuFolderItemList {

    private final List<MenuFolderItem> items = new ArrayList<MenuFolderItem>();

    public void add(MenuFolderItem item) {
        // Kept in the order added; duplicates are kept too.
        items.add(item);
    }

    public int size() {
        return items.size();
    }

    /**
     * Returns a copy, so callers may clear the list while going through the entries.
     */
    public MenuFolderItem[] toArray() {
        return items.toArray(new MenuFolderItem[items.size()]);
    }

    public void clear() {
        items.clear();
    }
}
