package app.ui;

import com.vp.plugin.model.IGlossary;

import java.util.Comparator;

/**
 * Orders glossaries by nickname.
 */
final class GlossaryNameComparator implements Comparator {
    public int compare(Object o1, Object o2) {
        try {
            String s1 = ((IGlossary) o1).getNickname();
            String s2 = ((IGlossary) o2).getNickname();

            // A null nickname sorts before a non-null one. If s1 is non-null and s2 is null,
            // s1 sorts after s2.
            if (s1 != null) {
                return (s2 == null ? 1 : s1.compareTo(s2));
            }
            return (s2 == null ? 0 : -1);
        } catch (Exception e) {
            ErrorLog.log(e);
            return 0;
        }
    }
}
