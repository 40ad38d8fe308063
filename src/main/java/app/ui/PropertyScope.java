/*
 * Contract for scopes that approve new fields and methods, can be placed at a location, and can
 * open a child scope by name.
 */
package app.ui;

public interface PropertyScope
{
    boolean isNestedScope();
    boolean isLeafScope();
    
    void setLocation(String typeName, String descriptor);
    PropertyScope descend(String name);
    
    boolean allowsField(String typeName, String owner, String name, AccessorOptions options);
    boolean allowsMethod(String typeName, String owner, String name, AccessorOptions options);
}
