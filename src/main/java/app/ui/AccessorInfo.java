/*
 * Holds a parsed accessor's property name, type, kind and annotation value. The name is normalised
 * so that it compares directly with property names.
 */
package app.ui;

public class AccessorInfo {

    TypeName type;
    String name;

    static final short KIND_GETTER = 1;
    static final short KIND_SETTER = 2;

    short kind;
    String annotation;

    AccessorInfo( TypeName type, String name, short kind, String annotation ) {
        // The first letter is lowercased, so a method name remainder "Count" becomes "count" and
        // "X" becomes "x".
        if (name.length() > 1) {
            name = Character.toLowerCase(name.charAt(0)) + name.substring(1);
        }
        else {
            name = name.toLowerCase();
        }
        this.type = type;
        this.name = name;
        this.kind = kind;
        this.annotation = annotation;
    }

    public String getName() {
        return name;
    }

    public TypeName getType() {
        return type;
    }

    public boolean isGetter() {
        return kind == KIND_GETTER;
    }

    public boolean isSetter() {
        return kind == KIND_SETTER;
    }

    public String getAnnotation() {
        return this.annotation;
    }
}
