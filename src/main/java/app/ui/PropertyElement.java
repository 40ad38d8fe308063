package app.ui;

/**
 * An attribute as the source should now have it: name, type, wanted accessors and their
 * annotations, its state against the source (getInfo) and the field's declarator node, whose start
 * and end are the getter and setter found in the source.
 */
public class PropertyElement {
    private final String name;
    private final TypeName type;
    private final boolean getter;
    private final boolean setter;
    /**
     * Kept as a PropertyModel, but getInfo hands it out as ElementInfo.
     */
    private final PropertyModel info;
    /**
     * getNode hands this out typed only as Object.
     */
    private final LinkedGraphNode node;
    /**
     * Null until setAnnotationValue is called.
     */
    private String annotationValue;
    private FieldAnnotations getterAnnotations;
    private FieldAnnotations setterAnnotations;

    public PropertyElement(String name, TypeName type, boolean getter, boolean setter, PropertyModel info,
            LinkedGraphNode node) {
        this.name = name;
        this.type = type;
        this.getter = getter;
        this.setter = setter;
        this.info = info;
        this.node = node;
    }

    public String getName() {
        return name;
    }

    public TypeName getType() {
        return type;
    }

    public boolean hasGetter() {
        return getter;
    }

    public boolean hasSetter() {
        return setter;
    }

    public ElementInfo getInfo() {
        return info;
    }

    public Object getNode() {
        return node;
    }

    public String getAnnotationValue() {
        return annotationValue;
    }

    public void setAnnotationValue(String value) {
        this.annotationValue = value;
    }

    /**
     * Null until setAnnotations is called, as is the setter's.
     */
    public FieldAnnotations getterAnnotations() {
        return getterAnnotations;
    }

    public FieldAnnotations setterAnnotations() {
        return setterAnnotations;
    }

    /**
     * Both are set together, so a null argument clears that side.
     */
    public void setAnnotations(FieldAnnotations getterAnnotations, FieldAnnotations setterAnnotations) {
        this.getterAnnotations = getterAnnotations;
        this.setterAnnotations = setterAnnotations;
    }
}
