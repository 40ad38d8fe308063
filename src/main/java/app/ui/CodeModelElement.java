package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * An element of the code model (packages, classes, operations and types). Its parts are its
 * children of the matching model type.
 */
public class CodeModelElement extends ModelElement {

    public CodeModelElement(String id, String type) {
        super(id, type);
    }

    /**
     * The children of the given model type that are of the given array's element class.
     */
    @SuppressWarnings("unchecked")
    protected <T extends ModelElement> T[] getChildrenOfType(String type, T[] none) {
        // none gives the result's element class. toArray fills it when it is large enough, so pass
        // an empty array, such as new Foo[0], to get an array of exactly the matches.
        Class<?> elementClass = none.getClass().getComponentType();
        List<T> found = new ArrayList<T>();
        for (ModelElement child : getChildren()) {
            // A child of the right model type but another class is skipped.
            if (type.equals(child.getModelType()) && elementClass.isInstance(child)) {
                found.add((T) child);
            }
        }
        return found.toArray(none);
    }
}
