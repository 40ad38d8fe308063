/*
 * Compares glossaries by the position of their ids in a list given at construction, so sorting
 * follows that list. Ids missing from the list get index -1 and sort first. Exceptions are logged
 * and the two glossaries are treated as equal.
 */
package app.ui;

import com.vp.plugin.model.IGlossary;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * Orders glossaries by the position of their ids in a saved list.
 */
final class GlossaryIdComparator implements Comparator {
    final ArrayList collection;

    GlossaryIdComparator(ArrayList collection) {
        this.collection = collection;
    }

    public int compare(Object o1, Object o2) {
        try {
            String s1 = ((IGlossary) o1).getId();
            String s2 = ((IGlossary) o2).getId();

            return collection.indexOf(s1) - collection.indexOf(s2);
        } catch (Exception e) {
            ErrorLog.log(e);
            return 0;
        }
    }
}
