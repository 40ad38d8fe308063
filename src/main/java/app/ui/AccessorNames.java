/*
 * Static helpers that derive getter and setter names and bodies from property names. They also
 * recognise accessors in existing methods, either from SourceMethodElement data or from parsed
 * PropertyNode trees. Naming depends on the is-prefix setting for boolean properties and on the
 * getter and setter body templates in Settings.
 */
package app.ui;

public class AccessorNames
{
    public static boolean namesEqual( String name1, String name2 ) {
        boolean result = false;
        result = name1.equals( name2 );
        return result;
    }

    /**
     * The kind of info decides which name to build for both sides. A property (boolean, "done")
     * and an info for "done" both give "isDone" with the is-prefix setting on, so they match.
     */
    public static boolean sameAccessor(PropertyRef name, AccessorInfo info) {
        short kind = info.kind;
        String name1 = null;
        name1 = (kind == AccessorInfo.KIND_GETTER)
                ? AccessorNames.accessorName( name.type, name.name )
                : AccessorNames.setterName( name.name );
        String name2 = null;
        name2 = (kind == AccessorInfo.KIND_GETTER)
                ? AccessorNames.accessorName( info.type, info.name )
                : AccessorNames.setterName( info.name );
        return name1.equals( name2 );
    }

    /**
     * Capitalises the first letter and adds "get", or "is" for a boolean with the setting on. A
     * name "a" becomes "getA", and "count" becomes "getCount".
     */
    public static String accessorName( TypeName type, String name ) {
        String methodName = null;
        if (name.length() > 1) {
            methodName = Character.toUpperCase( name.charAt( 0 ) ) + name.substring( 1 );
        }
        else {
            methodName = name.toUpperCase();
        }
        String prefix = "get";
        if (AccessorNames.booleanType.equals( type )) {
            if (Settings.instance().useIsPrefixForBoolean()) {
                prefix = "is";
            }
        }
        methodName = prefix + methodName;
        return methodName;
    }

    public static String applyAttributeTemplate( String name ) {
        // Every "{attribute}" in the getter template is replaced with the field name.
        return Settings.instance().getterBodyTemplate().replaceAll("\\{attribute\\}", name);
    }

    public static String setterName( String name ) {
        String methodName = "set";
        if (name.length() > 1) {
            methodName += Character.toUpperCase(name.charAt(0)) + name.substring(1);
        }
        else {
            methodName += name.toUpperCase();
        }
        return methodName;
    }

    /**
     * Fills the setter template so that "{parameter}" becomes the plain name and "{attribute}"
     * becomes the field reference. That reference gets "this." added when the template does not
     * already contain "this.{attribute}" (spaces ignored). The template "{attribute} =
     * {parameter};" with the name "count" gives "this.count = count;".
     */
    public static String fillTemplate( String name ) {
        String template = Settings.instance().setterBodyTemplate();
        String attribute = name;
        String parameter = name;
        if (attribute.equals( name )) {
            if (template.replaceAll( " ", "" ).indexOf("this.{attribute}") == -1) {
                parameter = "this." + name;
            }
        }
        return template.replaceAll("\\{attribute\\}", parameter).replaceAll("\\{parameter\\}", attribute);
    }

    public static AccessorInfo toAccessorInfo(SourceMethodElement method) {
        AccessorInfo info = null;
        String name = method.getName();
        TypeName type = method.getReturnType();
        ParamInfo[] params = method.getParameters();
        int parCount = (params != null) ? params.length : 0;

        // A getter takes no parameters, returns non-void and starts with the prefix chosen for its
        // return type. Under the is-prefix setting a boolean "getDone" is therefore not
        // recognised. A setter takes one parameter, returns void and starts with "set", and its
        // type is the parameter's type.
        if ((parCount == 0) && !AccessorNames.voidType.equals(type)) {
            String propertyName = null;
            String prefix = "get";
            if (AccessorNames.booleanType.equals( type )) {
                if (Settings.instance().useIsPrefixForBoolean()) {
                    prefix = "is";
                }
            }
            boolean started = name.startsWith(prefix);
            if (started) {
                propertyName = name.substring(prefix.length());
            }
            if (propertyName != null) {
                info = new AccessorInfo( type, propertyName, AccessorInfo.KIND_GETTER, method.getAnnotationValue() );
            }
        }
        else
            if ((parCount == 1) && AccessorNames.voidType.equals(type) && name.startsWith("set")) {
                ParamInfo param = params[0];
                String propertyName = name.substring(3);
                type = param.getType();
                info = new AccessorInfo( type, propertyName, AccessorInfo.KIND_SETTER, method.getAnnotationValue() );
            }
        return info;
    }

    /**
     * Without a resolver every method counts as accessible. Otherwise the method must be in
     * interface mode or declared "public", and it must not be static.
     */
    private static boolean isAccessible( PropertyNode method, boolean interfaceMode, TypeResolver typeResolver ) {
        boolean result = false;
        if (typeResolver != null) {
            String access = typeResolver.getVisibility( (MethodDecl)method.parent() );
            result = (result) || (interfaceMode) || ("public".equals( access ));
            if (result) {
                result = !typeResolver.isStatic( method );
            }
        }
        else {
            result = true;
        }
        return result;
    }

    /**
     * Parses a method node into an AccessorInfo using the same rules as toAccessorInfo and caches
     * the result on the node, including a null result. The name is the first token of the kind-22
     * name block, and the parameter count comes from its first child. An inaccessible method
     * returns null without caching.
     */
    public static AccessorInfo resolveAccessor( PropertyNode method, TypeEnv typeEnv, JavaImports importContext, boolean interfaceMode, TypeResolver typeResolver, ParamTypeResolver paramResolver ) {
        if (method.hasAccessorInfo()) {
            return method.getAccessorInfo();
        }
        boolean accessible = isAccessible( method, interfaceMode, typeResolver );
        if (!accessible) {
            return null;
        }
        AccessorInfo info = null;
        GraphNode body = method.findChild( 22, 0 );
        String name = body.firstToken().text;
        GraphNode params = (GraphNode)body.childAt( 0 );
        int parCount = params.childCount();
        // The return type is resolved only when there are at most one parameter, because methods
        // with more can never be accessors.
        TypeName type = (parCount <= 1) ? typeResolver.getReturnType( (MethodDecl)method.parent(), typeEnv, importContext ) : null;

        if ((parCount == 0) && !AccessorNames.voidType.equals(type)) {
            String propertyName = null;
            String prefix = "get";
            if (AccessorNames.booleanType.equals( type )) {
                if (Settings.instance().useIsPrefixForBoolean()) {
                    prefix = "is";
                }
            }
            boolean started = name.startsWith(prefix);
            if (started) {
                propertyName = name.substring(prefix.length());
            }
            // A bare "get" or "set" leaves an empty property name and is rejected. The annotation
            // value is read only in interface mode.
            if ((propertyName != null) && (propertyName.length() > 0)) {
                Frame owner = method.parent();
                info = new AccessorInfo( type, propertyName, AccessorInfo.KIND_GETTER,
                            (interfaceMode) && (owner instanceof MethodDecl)
                                ? typeResolver.getAnnotationValue( (MethodDecl)owner ) : null );
            }
        }
        else
        if ((parCount == 1) && AccessorNames.voidType.equals(type) &&
                name.startsWith("set")) {
            ParamListNode param = (ParamListNode)params.childAt( 0 );
            type = paramResolver.getType( param, typeEnv, importContext );
            String propertyName = name.substring( 3 );
            if ((propertyName != null) && (propertyName.length() > 0)) {
                Frame owner = method.parent();
                info = new AccessorInfo( type, propertyName, AccessorInfo.KIND_SETTER,
                        (interfaceMode) && (owner instanceof MethodDecl)
                            ? typeResolver.getAnnotationValue( (MethodDecl)owner ) : null );
            }
        }
        method.setAccessorInfo( info );
        return info;
    }

    /**
     * Resolves the getter into its property name and simple type name, and asks the scope whether
     * that field is allowed at the getter's location.
     */
    public static boolean visitGetter( PropertyScope scope, PropertyNode getter, TypeEnv typeEnv, JavaImports importContext, ClassBuilder classBuilderIgnored, TypeResolver typeResolver, ParamTypeResolver paramResolver, AccessorOptions accessOptions ) {
        String location = typeResolver.getLocation( getter );
        AccessorInfo info = resolveAccessor( getter, typeEnv, importContext, ModeFlag.INTERFACE.equals( accessOptions.getKind() ), typeResolver, paramResolver );
        String name = info.getType().getName();
        return scope.allowsField( info.getName(), name, location, accessOptions );
    }

    /**
     * Setter counterpart of visitGetter, except that the scope is asked through allowsMethod
     * instead of allowsField.
     */
    public static boolean visitSetter( PropertyScope scope, PropertyNode getter, TypeEnv typeEnv, JavaImports importContext, ClassBuilder classBuilderIgnored, TypeResolver typeResolver, ParamTypeResolver paramResolver, AccessorOptions accessOptions ) {
        String location = typeResolver.getLocation( getter );
        AccessorInfo info = resolveAccessor( getter, typeEnv, importContext, ModeFlag.INTERFACE.equals( accessOptions.getKind() ), typeResolver, paramResolver );
        String name = info.getType().getName();
        return scope.allowsMethod( info.getName(), name, location, accessOptions );
    }


    public static final TypeName voidType = new TypeName( "void" );
    public static final TypeName booleanType = new TypeName( "boolean" );
}
