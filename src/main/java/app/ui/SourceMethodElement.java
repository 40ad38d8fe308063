package app.ui;

/**
 * A method of a class read from source: name, return type, parameters, annotation value and its
 * method node in the parsed tree.
 */
public class SourceMethodElement {
    private final String name;
    private final TypeName returnType;
    private final ParamInfo[] parameters;
    private final String annotationValue;
    private final PropertyNode node;

    /**
     * Values are stored as given; the parameters array is kept, not copied, so getParameters
     * returns that same array.
     */
    public SourceMethodElement(String name, TypeName returnType, ParamInfo[] parameters, String annotationValue,
            PropertyNode node) {
        this.name = name;
        this.returnType = returnType;
        this.parameters = parameters;
        this.annotationValue = annotationValue;
        this.node = node;
    }

    public String getName() {
        return name;
    }

    public TypeName getReturnType() {
        return returnType;
    }

    public ParamInfo[] getParameters() {
        return parameters;
    }

    public String getAnnotationValue() {
        return annotationValue;
    }

    public PropertyNode getNode() {
        return node;
    }
}
