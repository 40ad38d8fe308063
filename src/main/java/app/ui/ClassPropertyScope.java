/*
 * Answers whether a field or method may be added at a location inside a class by forwarding each
 * query to a shared ClassTarget, together with the scope's owner and dotted path. setLocation
 * fixes that location. descend builds child scopes that keep the same target and owner while
 * extending the path, so a query from a nested scope carries the whole chain of type names.
 */
package app.ui;

public class ClassPropertyScope
implements PropertyScope
{
    private ClassTarget target;
    private String owner;
    private String path;
    
    public ClassPropertyScope(ClassTarget target)
    {
        this.target = target;
    }
    
    public boolean isNestedScope()
    {
        return true;
    }
    
    public boolean isLeafScope()
    {
        return false;
    }
    
    /**
     * Must be called before descend or any query; while path is still null, descend would build
     * the string "null." followed by the name.
     */
    public void setLocation(String owner, String path)
    {
        this.owner = owner;
        this.path = path;
    }
    
    public PropertyScope descend(String typeName)
    {
        ClassPropertyScope scope = new ClassPropertyScope(target);
        scope.setLocation(owner, path + "." + typeName);
        return scope;
    }
    
    /**
     * The parameter owner shadows the field, so this.owner is the stored location and owner is the
     * caller's value; both are passed on.
     */
    public boolean allowsField(String typeName, String owner, String methodName, AccessorOptions options)
    {
        return target.allowsField(this.owner, path, typeName, owner, methodName, options);
    }
    
    public boolean checkPropertyField(PropertyNode decl,
        TypeEnv context, JavaImports typeContext,
        ClassBuilder collector, TypeResolver namer, ParamTypeResolver fieldNamer, AccessorOptions options)
    {
        String methodName = namer.getName(decl);
        // Accessor resolution runs in property mode only when the options' mode equals
        // ModeFlag.PROPERTY; the resolved accessor supplies the name and type sent to the target.
        AccessorInfo accessor = AccessorNames.resolveAccessor(decl, context, typeContext,
                ModeFlag.PROPERTY.equals(options.getMode()), namer, fieldNamer);
        TypeName methodType = accessor.getType();
        String typeName = methodType.getTypeName();
        
        return target.allowsField(owner, path, accessor.getName(), typeName, methodName, options);
    }
    
    public boolean allowsMethod(String typeName, String owner, String name, AccessorOptions options)
    {
        return target.allowsMethod(this.owner, path, typeName, owner, name, options);
    }
    
    public boolean checkPropertyMethod(PropertyNode decl,
        TypeEnv context, JavaImports typeContext,
        ClassBuilder collector, TypeResolver namer, ParamTypeResolver fieldNamer, AccessorOptions options)
    {
        String methodName = namer.getName(decl);
        AccessorInfo accessor = AccessorNames.resolveAccessor(decl, context, typeContext,
            ModeFlag.PROPERTY.equals(options.getMode()), namer, fieldNamer);
        TypeName methodType = accessor.getType();
        String typeName = methodType.getTypeName();
        
        return target.allowsMethod(owner, path, accessor.getName(), typeName, methodName, options);
    }
}
