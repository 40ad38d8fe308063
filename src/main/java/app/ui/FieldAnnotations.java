package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The annotations (as written, e.g. "@Column(name = \"ID\")") to put on a generated accessor.
 */
public class FieldAnnotations {
    private final List<String> annotations = new ArrayList<String>();

    public void add(String annotation) {
        // Kept in the order added, and duplicates are kept.
        annotations.add(annotation);
    }

    public List<String> getAnnotations() {
        // The list itself, not a copy, so changes made through it stay.
        return annotations;
    }
}
