package app.ui;

/**
 * A type as written in source or given by the model: base name, the package or outer type it is
 * qualified with (may be null) and the array suffix such as "[]" (may be null). Two type names are
 * equal when their simple names and suffixes are.
 */
public class TypeName {
    private final String base;
    private final String scope;
    private final String suffix;

    public TypeName(String name) {
        // Spaces are dropped first. The suffix starts at the first '[', and the scope ends at the
        // last dot before the first '<', so the dots inside generic arguments stay in the base.
        // "java.util.Map<java.lang.String, X>[]" gives scope "java.util", base
        // "Map<java.lang.String,X>" and suffix "[]".
        String text = name.replace(" ", "");
        int arr = text.indexOf('[');
        String b = arr >= 0 ? text.substring(0, arr) : text;
        int dot = b.lastIndexOf('.', b.indexOf('<') >= 0 ? b.indexOf('<') : b.length());
        this.base = dot >= 0 ? b.substring(dot + 1) : b;
        this.scope = dot >= 0 ? b.substring(0, dot) : null;
        this.suffix = arr >= 0 ? text.substring(arr) : null;
    }

    public TypeName(String base, String scope, String suffix) {
        this.base = base;
        this.scope = scope;
        this.suffix = suffix;
    }

    public String getBase() {
        return base;
    }

    public String getScope() {
        return scope;
    }

    public String getSuffix() {
        return suffix;
    }

    /** The simple name with its array suffix, e.g. "String[]". */
    public String getName() {
        return suffix == null ? base : base + suffix;
    }

    public String getTypeName() {
        return getName();
    }

    public String getQualifiedName() {
        return scope == null ? getName() : scope + "." + getName();
    }

    /**
     * The scope is ignored, so "a.Foo" equals "b.Foo"; hashCode keeps to the same rule.
     */
    public boolean equals(Object o) {
        return o instanceof TypeName && getName().equals(((TypeName) o).getName());
    }

    public int hashCode() {
        return getName().hashCode();
    }

    public String toString() {
        return getQualifiedName();
    }
}
