package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.openide.loaders.DataObject;

/**
 * Works out a folder's new child order with one child moved to a given place.
 */
public class ChildrenSorter {

    private static final ChildrenSorter instance = new ChildrenSorter();

    public static ChildrenSorter getInstance() {
        return instance;
    }

    /** The children with the item at the position (at the end when the position is past it). */
    public DataObject[] sort(DataObject[] children, DataObject item, int position) {
        // The item is dropped wherever equals finds it, then inserted, so the position counts
        // among the others. Moving a in [a, b, c] to 2 gives [b, c, a]. A negative position
        // throws.
        List<DataObject> list = new ArrayList<DataObject>();
        for (DataObject child : children) {
            if (!child.equals(item)) {
                list.add(child);
            }
        }
        list.add(Math.min(position, list.size()), item);
        return list.toArray(new DataObject[list.size()]);
    }
}
