/*
 * Approves new accessors for one parsed class by checking them against the methods it already
 * declares: a name is allowed only when no method with that name, parameter count and matching
 * type exists. Field checks look at zero-parameter methods and their return types; method checks
 * look at one-parameter methods and their single parameter type. The allows variants also accept a
 * match after resolving the type through TypeNames with the stored ScopeContext, whereas the check
 * variants compare type names as written.
 */
package app.ui;

public class TypeScope
implements PropertyScope
{
    private ClassNode classNode;
    private ScopeContext scopeContext;
    
    public TypeScope(ClassNode node, ScopeContext typeRefResolver)
    {
        this.classNode = node;
        this.scopeContext = typeRefResolver;
    }
    
    public boolean isNestedScope()
    {
        return false;
    }
    
    public boolean isLeafScope()
    {
        return true;
    }
    
    /**
     * Left empty because the scope is tied to its class node and has no path to record.
     */
    public void setLocation(String typeName, String descriptor)
    {
    }
    
    /**
     * Returns null when no inner type has that name, so callers must test the result before
     * querying it.
     */
    public PropertyScope descend(String name)
    {
        ClassNode node = findInnerClass(name);
        return node != null ? new TypeScope(node, scopeContext) : null;
    }
    
    private ClassNode findInnerClass(String name)
    {
        ClassNode found = null;
        // A null array counts as no inner types; the loop stops at the first name match, so with
        // duplicate names the earliest wins, and a match that is not a ClassNode would fail the
        // cast.
        TypeElement[] props = classNode.getInnerTypes();
        int len = props != null ? props.length : 0;
        for(int i = 0; i < len && found == null; i++) {
            TypeElement element = props[i];
            if(name.equals(element.getName())) {
                found = (ClassNode)element;
            }
        }
        return found;
    }
    
    private PropertyModel findMethod(String name)
    {
        PropertyModel found = null;
        ElementInfo[] props = classNode.getProperties();
        int len = props != null ? props.length : 0;
        for(int i = 0; i < len && found == null; i++) {
            ElementInfo prop = props[i];
            if(name.equals(prop.getName())) {
                found = (PropertyModel)prop;
            }
        }
        return found;
    }
    
    /**
     * Returns true when no zero-parameter method named name returns the type owner. For example,
     * with owner "String" and name "getLabel", a declared String getLabel() makes the result
     * false, and so does a return type that only resolves to "String" through TypeNames.
     */
    public boolean allowsField(String typeName, String owner, String name, AccessorOptions options)
    {
        SourceMethodElement found = null;
        SourceMethodElement[] methods = classNode.getMethods();
        int len = methods != null ? methods.length : 0;
        for(int i = 0; i < len && found == null; i++) {
            SourceMethodElement method = methods[i];
            ParamInfo[] params = method.getParameters();
            if((params != null ? params.length : 0) != 0) continue;
            if(!name.equals(method.getName())) continue;
            
            TypeName methodType = method.getReturnType();
            // The written type name is tried first, so the resolver runs only when that comparison
            // fails; a null from the resolver is skipped rather than counted as a match.
            if(owner.equals(methodType.getTypeName())) {
                found = method;
                continue;
            }
            
            String resolved = TypeNames.resolve(methodType, options, scopeContext);
            if(resolved == null || !owner.equals(resolved)) continue;
            
            found = method;
        }
        
        return found == null;
    }
    
    public boolean checkField(PropertyNode decl,
        TypeEnv context, JavaImports typeContext,
        ClassBuilder collector, TypeResolver namer, ParamTypeResolver fieldNamer)
    {
        // The method name comes from the declaration itself, while the type to compare comes from
        // the resolved accessor; property mode follows the class node's own mode flag.
        String methodName = namer.getName(decl);
        AccessorInfo accessor = AccessorNames.resolveAccessor(decl, context, typeContext,
            ModeFlag.PROPERTY.equals(classNode.getMode()), namer, fieldNamer);
        TypeName methodType = accessor.getType();
        String typeName = methodType.getTypeName();
        
        SourceMethodElement found = null;
        SourceMethodElement[] methods = classNode.getMethods();
        int len = methods != null ? methods.length : 0;
        for(int i = 0; i < len && found == null; i++) {
            SourceMethodElement method = methods[i];
            ParamInfo[] params = method.getParameters();
            if((params != null ? params.length : 0) != 0) continue;
            if(!methodName.equals(method.getName())) continue;
            // Only the written return type name is compared, with no resolution, so two different
            // spellings of the same type count as different.
            if(!typeName.equals(method.getReturnType().getTypeName())) continue;
            
            found = method;
        }
        
        return found == null;
    }
    
    /**
     * Same search as allowsField but for setters: looks for a one-parameter method named name
     * whose parameter type is owner, either as written or after resolution, and returns true when
     * none exists.
     */
    public boolean allowsMethod(String typeName, String owner, String name, AccessorOptions options)
    {
        SourceMethodElement found = null;
        SourceMethodElement[] methods = classNode.getMethods();
        int len = methods != null ? methods.length : 0;
        for(int i = 0; i < len && found == null; i++) {
            SourceMethodElement method = methods[i];
            ParamInfo[] params = method.getParameters();
            if((params != null ? params.length : 0) != 1) continue;
            if(!name.equals(method.getName())) continue;
            
            TypeName paramType = params[0].getType();
            if(owner.equals(paramType.getTypeName())) {
                found = method;
                continue;
            }
            
            String resolved = TypeNames.resolve(paramType, options, scopeContext);
            if(resolved == null || !owner.equals(resolved)) continue;
            
            found = method;
        }
        
        return found == null;
    }
    
    public boolean checkMethod(PropertyNode decl,
        TypeEnv context, JavaImports typeContext,
        ClassBuilder collector, TypeResolver namer, ParamTypeResolver fieldNamer)
    {
        String methodName = namer.getName(decl);
        AccessorInfo accessor = AccessorNames.resolveAccessor(decl, context, typeContext,
            ModeFlag.PROPERTY.equals(classNode.getMode()), namer, fieldNamer);
        TypeName methodType = accessor.getType();
        String typeName = methodType.getTypeName();
        
        SourceMethodElement found = null;
        SourceMethodElement[] methods = classNode.getMethods();
        int len = methods != null ? methods.length : 0;
        for(int i = 0; i < len && found == null; i++) {
            SourceMethodElement method = methods[i];
            ParamInfo[] params = method.getParameters();
            if((params != null ? params.length : 0) != 1) continue;
            if(!methodName.equals(method.getName())) continue;
            // As in checkField, the parameter type name is compared as written.
            if(!typeName.equals(params[0].getType().getTypeName())) continue;
            
            found = method;
        }
        
        return found == null;
    }
}
