package app.ui;

/**
 * Decides, for a type at a dotted path under an owner, whether an accessor may be generated.
 */
public interface ClassTarget {
    /**
     * Return true to allow generating a field accessor for this property.
     */
    boolean allowsField(String owner, String path, String propertyName, String typeName, String methodName,
            AccessorOptions options);

    boolean allowsMethod(String owner, String path, String propertyName, String typeName, String methodName,
            AccessorOptions options);
}
