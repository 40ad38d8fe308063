/*
 * Orders viewer lookups by name with case-sensitive String.compareTo, so "Zoe" sorts before
 * "adam"; the share dialog sorts its viewer list with it.
 */
package app.ui;

import com.vp.postmania.model.TWKAuthorLookup;

import java.util.Comparator;

class AuthorNameComparator implements Comparator {
    final ShareDiagramDialog dialog;

    public int compareByName(TWKAuthorLookup a1, TWKAuthorLookup a2) {
        return a1.getName().compareTo(a2.getName());
    }
    
    public int compare(Object o1, Object o2) {
        return compareByName((TWKAuthorLookup) o1, (TWKAuthorLookup) o2);
    }

    AuthorNameComparator(ShareDiagramDialog dialog) {
        super();
        this.dialog = dialog;
    }
}
