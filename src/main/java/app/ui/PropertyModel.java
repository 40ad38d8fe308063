package app.ui;

/**
 * An attribute's state against its source: whether it was added, changed or deleted since the
 * source was written, and its name, type, accessors and annotation value then.
 */
public class PropertyModel extends ElementInfo {
    /**
     * The state says whether the attribute was added, changed or deleted; the accessor flags and
     * the annotation value are those the source had.
     */
    private final boolean hadGetter;
    private final boolean hadSetter;
    private final String annotationValue;

    public PropertyModel(AccessLevel state, String name, TypeName type, boolean hadGetter, boolean hadSetter,
            String annotationValue) {
        super(state, name, type);
        this.hadGetter = hadGetter;
        this.hadSetter = hadSetter;
        this.annotationValue = annotationValue;
    }

    public boolean hadGetter() {
        return hadGetter;
    }

    public boolean hadSetter() {
        return hadSetter;
    }

    public String getAnnotationValue() {
        return annotationValue;
    }
}
