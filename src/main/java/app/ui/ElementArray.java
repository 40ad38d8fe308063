package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The model elements a source member stands for, with the type to use when there are none.
 */
public class ElementArray {
    private final List<ElementInfo> elements = new ArrayList<ElementInfo>();
    private final TypeName defaultType;

    public ElementArray(TypeName defaultType) {
        this.defaultType = defaultType;
    }

    public void add(ElementInfo element) {
        elements.add(element);
    }

    public ElementInfo getFirst() {
        // Returns null when nothing was added, rather than failing on the empty list.
        return elements.isEmpty() ? null : elements.get(0);
    }

    public TypeName getDefaultType() {
        return defaultType;
    }
}
