/*
 * An immutable pair of a method parameter's name and its TypeName, both set once by the
 * constructor.
 */
package app.ui;

/**
 * A method parameter's name and type.
 */
public class ParamInfo {
    private final String name;
    private final TypeName type;

    public ParamInfo(String name, TypeName type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public TypeName getType() {
        return type;
    }
}
