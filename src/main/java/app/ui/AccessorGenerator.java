/*
 * Adds, rewrites and removes getter and setter methods in a source tree so that they follow a
 * property's model. generateAccessors is the entry point. It reads the model state and then does
 * one of three things: it removes methods through processGetter and processSetter, it builds new
 * ones through generateGetter and generateSetter (both go through buildMethod and buildParamList),
 * or it edits methods in place through applyGetter and applySetter. New methods are assembled
 * token by token and inserted into the owner node. Their kind-21 signature nodes are stored as the
 * start (getter) or end (setter) of the property's linked node. hasExistingAccessor is consulted
 * before building, so nothing is generated when a matching method already exists.
 */
package app.ui;

public class AccessorGenerator
{
    private SourceContext context;
    private TypeResolver typeResolver;
    private ParamTypeResolver paramResolver;
    private TypeClassifier classifier;
    private IndentWriter writer;

    private CodeScope getScope() {
        return context.scope();
    }

    public AccessorGenerator( SourceContext context,
                              TypeClassifier classifier,
                              IndentWriter writer )
    {
        this.context = context;
        // The two resolvers are created here, while the context, classifier and writer come from
        // the caller and are shared with it.
        this.typeResolver = new TypeResolver();
        this.paramResolver = new ParamTypeResolver();
        this.classifier = classifier;
        this.writer = writer;
    }
    
    private LinkedGraphNode findHolder( MethodDecl method ) {
        return (LinkedGraphNode)method.findChild( 16, 0 )
                                      .childAt( 1 );
    }

    void processGetter( PropertyNode getter ) {
        // The property node is the signature, so its parent is the whole method declaration, and
        // that is what gets removed from the context.
        MethodDecl method = (MethodDecl)getter.parent();
        context.removeMethod( method );
    }

    void processSetter( PropertyNode setter ) {
        MethodDecl method = (MethodDecl)setter.parent();
        context.removeMethod( method );
    }

    /**
     * Builds a complete method declaration and inserts it into owner. The steps are name, argument
     * list, return type, then either a body or a terminating ';', then modifiers and annotations,
     * then the optional parameter. When signatureOnly is set the method has no body and no public
     * modifier, and only then is annotationValue written.
     */
    private MethodDecl buildMethod(
            TypeName type, String name, TypeName paramType,
            String paramName, String body, GraphNode owner,
            FieldAnnotations annotations, boolean signatureOnly,
            String annotationValue )
    {
        // A parameter name flagged by ReservedWords is made usable by adding a suffix, so a
        // flagged name n becomes n2.
        if ((paramName != null) && (ReservedWords.isReserved( paramName ))) {
            paramName = paramName + "2";
        }
        // The new method goes after the last member of kind 21 or 25, or at the end of the owner
        // if there is none. This choice also drives the spacing below.
        MethodDecl methodBefore = context.findLastMember( owner, new int[] {
                21, 25} );
        IndentWriter frame = context.indentWriter();
        // Counts children of kind 15, the same kind given to new method declarations, so the
        // spacing can differ for the first method in the owner.
        int visibility = owner.countChildren( 15 );
        String spaces = getScope().memberSpacing(
                (methodBefore == null), (visibility == 0) );
        Token nameToken = TokenFactory.instance().createToken(
                name, spaces + frame.getIndent() );
        TokenBlock nameBlock = new TokenBlock( 22 );
        nameBlock.setFirstToken( nameToken );
        nameBlock.setLastToken( nameToken );
        ArgList argList = new ArgList( 23 );
        Token parenLeft = TokenFactory.instance().createPlainToken( "(" );
        Token parenRight = TokenFactory.instance().createPlainToken( ")" );
        TokenFactory.instance().link( parenLeft, parenRight );
        argList.setFirstToken( parenLeft );
        argList.setLastToken( parenRight );
        // The argument list starts as just a linked "(" ")" pair and sits directly after the name
        // token. buildParamList later splices parameters between the two tokens.
        CodeBuilder.instance().appendAfter( nameBlock, nameToken, argList );

        PropertyNode signature = new PropertyNode( 21 );
        CodeBuilder.instance().addChild( signature, nameBlock );

        String typeName;
        // The qualified-names setting chooses between the qualified and simple type name, but
        // primitives always use the simple name. With the setting on, a type int stays "int".
        boolean primitive = classifier.isPrimitive( type );
        boolean methodDecl = Settings.instance().useQualifiedNames();
        if (methodDecl) {
            typeName = type.getQualifiedName();
        }
        else {
            typeName = type.getName();
        }
        if (primitive) {
            typeName = type.getName();
        }

        Token typeToken = TokenFactory.instance().createToken( typeName, " " );
        ReturnTypeNode typeBlock = new ReturnTypeNode( 35 );
        typeBlock.setFirstToken( typeToken );
        typeBlock.setLastToken( typeToken );
        // The return type is placed before the name token at child index 0, so the signature reads
        // type, name, argument list.
        CodeBuilder.instance().insertBefore( signature, nameToken, typeBlock, 0 );

        if (signatureOnly) {
            Token closeToken = TokenFactory.instance().createPlainToken( ";" );
            CodeBuilder.instance().appendTokenAfter( signature, parenRight, closeToken );
        }
        else {
            BlockBuilder block = new BlockBuilder( 74 );
            String bodySpaces = getScope().blockSpacing( writer );
            Token openToken = TokenFactory.instance().createToken( "{", bodySpaces );
            // The body is indented one level deeper than the frame and unindented again, so the
            // closing brace lines up with the method itself.
            frame.indent();
            // Every newline in the template body is followed by the deeper indent. A body "a;\nb;"
            // therefore puts both lines at the same column, the first line taking its indent from
            // the token's leading whitespace.
            String indentBody = body.replace("\n", Settings.LINE_SEPARATOR + frame.getIndent());
            Token bodyToken = TokenFactory.instance().createToken( indentBody, Settings.LINE_SEPARATOR + frame.getIndent() );
            frame.unindent();
            TokenFactory.instance().link( openToken, bodyToken );
            Token closeToken = TokenFactory.instance().createToken( "}", Settings.LINE_SEPARATOR + frame.getIndent() );
            TokenFactory.instance().link(bodyToken, closeToken);
            block.setFirstToken( openToken );
            block.setLastToken( closeToken );
            CodeBuilder.instance().appendAfter( signature, parenRight, block );
        }
        MethodDecl result = new MethodDecl( 15 );
        CodeBuilder.instance().addChild( result, signature );
        //modifiers
        ModifierSet mods = new ModifierSet( 3 );
        if (!signatureOnly) {
            // Only methods with a body get "public". Signature-only methods, which
            // generateAccessors uses for interfaces, get no explicit modifier here.
            context.addModifier( mods, -1, "public", 0, 0 );
        }
        context.modifierWriter().writeAnnotations( mods, annotations, classifier, writer );
        // Modifiers are inserted before the signature's first token, which is the return type
        // added above.
        CodeBuilder.instance().insertBefore(result, signature.firstToken(), mods, 0);
        if (methodBefore == null) {
            // With no earlier method the new one goes before the owner's final token. Otherwise it
            // is inserted right after methodBefore at the next child index, which keeps the
            // children in source order.
            CodeBuilder.instance().appendAfter(owner, owner.lastToken().previous(), result);
        }
        else {
            int index = owner.indexOf( methodBefore );
            CodeBuilder.instance().insertAfter(owner, methodBefore.lastToken(), result, index + 1);
        }
        // Only setters pass a parameter, because getters call buildMethod with a null paramName
        // and paramType.
        if ((paramName != null) && (paramType != null)) {
            buildParamList( paramName, paramType, argList );
        }
        if (signatureOnly && (annotationValue != null)) {
            this.context.modifierWriter().writeAnnotationValue( result, annotationValue, frame.getIndent() );
        }
        return result;
    }

    /**
     * Creates a "type name" parameter node and inserts it as the first child of argList. The type
     * name follows the same qualified or primitive rule as buildMethod, and the name token gets a
     * leading space.
     */
    public ParamListNode buildParamList( String name, TypeName type, ArgList argList ) {
        Token nameToken = TokenFactory.instance().createToken( name, " " );
        ListBuilder listBuilder = new ListBuilder( 18 );
        listBuilder.setFirstToken( nameToken );
        listBuilder.setLastToken( nameToken );

        String typeName = null;
        boolean primitive = this.classifier.isPrimitive( type );
        boolean methodDecl = Settings.instance().useQualifiedNames();
        if (methodDecl) {
            typeName = type.getQualifiedName();
        }
        else {
            typeName = type.getName();
        }
        if (primitive) {
            typeName = type.getName();
        }

        Token typeToken = TokenFactory.instance().createPlainToken( typeName );
        ParamTypeNode typeBlock = new ParamTypeNode( 28 );
        typeBlock.setFirstToken( typeToken );
        typeBlock.setLastToken( typeToken );
        ParamListNode paramNode = new ParamListNode( 24 );
        paramNode.addChild( typeBlock );
        paramNode.setFirstToken( typeBlock.firstToken() );
        paramNode.addChild( listBuilder );
        TokenFactory.instance().link( typeBlock.lastToken(), listBuilder.firstToken() );
        paramNode.setLastToken( listBuilder.lastToken() );

        Object listVardecl = null;
        Object listParamlist = null;
        Token commaToken = null;
        Token argListToken = argList.firstToken();
        // With an empty list, the new parameter's last token links straight to ")". Otherwise a ",
        // " token is linked before whatever followed "(", so the new parameter is prepended to the
        // existing ones.
        if (argList.childCount() == 0) {
            commaToken = argList.lastToken();
        }
        else {
            commaToken = TokenFactory.instance().createPlainToken( ", " );
            TokenFactory.instance().link( commaToken, argList.firstToken().next() );
        }
        // Links "(" to the parameter's type token and the parameter's name to the comma or ")".
        // This keeps the token chain unbroken before the node is registered at index 0.
        TokenFactory.instance().link( argListToken, paramNode.firstToken() );
        TokenFactory.instance().link( paramNode.lastToken(), commaToken );
        argList.insertChild(paramNode, 0);
        return paramNode;
    }

    /**
     * Builds a getter whose name comes from accessorName and whose body comes from the configured
     * getter template with the field name filled in.
     */
    private MethodDecl generateGetter(
            TypeName type,
            String name,
            GraphNode owner,
            FieldAnnotations annotations,
            boolean signatureOnly,
            String annotationValue )
    {
        String methodName = AccessorNames.accessorName( type, name );
        String body = AccessorNames.applyAttributeTemplate( name );
        return buildMethod( type, methodName, null, null, body, owner, annotations, signatureOnly, annotationValue );
    }

    /**
     * Builds a setter whose return type is void, whose single parameter has the property's type
     * and name, and whose body comes from fillTemplate.
     */
    private MethodDecl generateSetter(
            TypeName type,
            String name,
            GraphNode owner,
            FieldAnnotations annotations,
            boolean signatureOnly,
            String annotationValue )
    {
        String methodName = AccessorNames.setterName( name );
        String body = AccessorNames.fillTemplate( name );
        return buildMethod(
                AccessorNames.voidType, methodName, type, name, body, owner,
                annotations, signatureOnly, annotationValue );
    }

    /**
     * Edits an existing getter in place rather than rebuilding it. It renames the method, and the
     * field reference in a simple body; it replaces the return type; and it rewrites annotations
     * and the annotation value when asked. typeOld receives the model's previous property name
     * from generateAccessors.
     */
    private void applyGetter(
            TypeName type, String name, String typeOld, PropertyNode getter,
            boolean changeName, boolean changeType,
            FieldAnnotations annotations, boolean changeAnnotation, String annotationValue )
    {
        MethodDecl getterDecl = (MethodDecl)getter.parent();
        if (changeName) {
            String methodName = null;
            // The prefix rule matches accessorName. For a property "count" of type int the method
            // becomes "getCount". For a boolean with the is-prefix setting on, it becomes
            // "isCount".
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
            typeResolver.setName( getterDecl, methodName );

            // a generated body refers to the field by its old name; rename that reference
            GraphNode code = getter.findChild( 73, 0 );
            // The rename only applies when the body has exactly one statement list and its first
            // statement is of kind 70. It then descends through single-child nodes to the last
            // identifier part, and any other shape is left untouched.
            GraphNode statementList = (code != null) && (code.childCount() == 1) ? (GraphNode)code.childAt( 0 ) : null;
            GraphNode statement = statementList != null ? (GraphNode)statementList.childAt( 0 ) : null;
            if ((statement != null) && (statement.kind() == 70)) {
                GraphNode identProcessed = statement.findChild( 90, 0 );
                GraphNode identExpr = (identProcessed != null) && (identProcessed.childCount() == 1) ? (GraphNode)identProcessed.childAt( 0 ) : null;
                GraphNode lastPart = (identExpr != null) && (identExpr.childCount() == 1) ? (GraphNode)identExpr.childAt( 0 ) : null;
                // The identifier is replaced only when it still reads the old property name, so a
                // hand-edited body that refers to something else is kept.
                if ((lastPart != null) && (typeOld.equals( lastPart.lastToken().text ))) {
                    lastPart.lastToken().text = name;
                }
            }
        }
        if (changeType) {
            typeResolver.setReturnType( getterDecl, type );
        }
        // Annotations are rewritten whenever the property supplies any, independent of the name
        // and type flags.
        if ((annotations != null)) {
            typeResolver.setAnnotations( getterDecl, annotations, classifier, writer );
        }
        if (changeAnnotation) {
            typeResolver.setAnnotationValue( getterDecl, annotationValue, writer.getIndent() );
        }
    }

    /**
     * Setter counterpart of applyGetter. The setter name never depends on the boolean is-prefix,
     * and a type change rewrites the parameter type instead of the return type.
     */
    private void applySetter( TypeName type, String name, String typeOld, PropertyNode setter,
            boolean changeName, boolean changeType,
            FieldAnnotations annotations, boolean changeAnnotation, String annotationValue )
    {
        MethodDecl setterDecl = (MethodDecl)setter.parent();
        if (changeName) {
            String methodName = null;
            methodName = AccessorNames.setterName( name );
            typeResolver.setName( setterDecl, methodName );

            // a generated body assigns the field by its old name; rename that reference
            GraphNode code = setter.findChild( 73, 0 );
            GraphNode statementList = (code != null) && (code.childCount() == 1) ? (GraphNode)code.childAt( 0 ) : null;
            GraphNode statement = statementList != null ? (GraphNode)statementList.childAt( 0 ) : null;
            // The field reference is renamed only when the body is a single statement holding a
            // three-part kind-78 node. Its middle part must be of kind 39 with the text "=", and
            // its right side must be of kind 38.
            if ((statement != null) && (statement.kind() == 70)) {
                GraphNode assignStatement = statement.findChild( 78, 0 );
                if ((assignStatement != null) && (assignStatement.childCount() == 3)) {
                    GraphNode lastPart = (GraphNode)assignStatement.childAt( 0 );
                    // The left side qualifies either by being of kind 59 or by still reading the
                    // old property name.
                    boolean procOk = (lastPart.kind() == 59) | typeOld.equals( lastPart.lastToken().text );
                    if (procOk) {
                        //<assign> token
                        GraphNode assignToken = (GraphNode)assignStatement.childAt( 1 );
                        procOk = assignToken.kind() == 39;
                        if (procOk) {
                            //operator
                            procOk = "=".equals( assignToken.firstToken().text );
                            if (procOk) {
                                procOk = ((GraphNode)assignStatement.childAt( 2 )).kind() == 38;
                            }
                        }
                    }
                    if (procOk) {
                        lastPart.lastToken().text = name;
                    }
                }
            }
        }
        if (changeType) {
            // Reaches the first parameter through the kind-22 name block, whose first child is the
            // argument list built by buildMethod.
            ParamListNode param = (ParamListNode)((GraphNode)setter.findChild( 22, 0 ).childAt( 0 )).childAt( 0 );
            paramResolver.setType( param, type );
        }
        if (annotations != null) {
            typeResolver.setAnnotations( setterDecl, annotations, classifier, writer );
        }
        if (changeAnnotation) {
            typeResolver.setAnnotationValue( setterDecl, annotationValue, writer.getIndent() );
        }
    }

    /**
     * Reports whether the class already has an accessor of the given kind for this property. It
     * first searches for a method with the same accessor name and type. Failing that, it searches
     * the class's other non-deleted properties whose names match per sameName and that already own
     * a linked accessor of that kind.
     */
    private boolean hasExistingAccessor(
            PropertyElement property, SourceClassElement clazz, short accessorType )
    {
        if (clazz == null) {
            return false;
        }
        PropertyRef reference = new PropertyRef( property.getType(), property.getName(), null );
        boolean exists = false;
        SourceMethodElement accessor = findAccessorElement( reference, clazz, accessorType );
        if (accessor != null) {
            exists = true;
        }
        if (!exists) {
            // another property whose name differs only in its first letter may already own the accessor
            PropertyElement[] propertyElements = clazz.getProperties();
            int len = propertyElements != null ? propertyElements.length : 0;
            PropertyElement paired = null;
            for (int i = 0;  (i < len) && (!exists);  i++) {
                paired = (PropertyElement)propertyElements[ i ];
                if (property != paired) {
                    ElementInfo classInfo = paired.getInfo();
                    AccessLevel access = (classInfo != null) ?  classInfo.getState() : null;
                    // A property marked deleted is ignored, because its accessors are about to be
                    // removed.
                    if (!AccessLevel.DELETED.equals( access )) {
                        LinkedGraphNode accessors = (LinkedGraphNode)paired.getNode();
                        PropertyNode paredAccessor = null;
                        if (accessors != null) {
                            // The linked node holds the getter as its start and the setter as its
                            // end, matching what generateAccessors stores.
                            if (accessorType == AccessorInfo.KIND_GETTER) {
                                paredAccessor = (PropertyNode)accessors.getStart();
                            }
                            else
                            if (accessorType == AccessorInfo.KIND_SETTER) {
                                paredAccessor = (PropertyNode)accessors.getEnd();
                            }
                        }
                        if ((paredAccessor != null) && (
                                sameName( paired.getName(), reference.name))) {
                            if (accessorType == AccessorInfo.KIND_GETTER) {
                                exists = paired.hasGetter();
                            }
                            else
                            if (accessorType == AccessorInfo.KIND_SETTER) {
                                // A paired setter counts only when both properties have the same
                                // type, because a setter with another parameter type is a
                                // different method. Getters are matched by name alone.
                                if (property.getType().equals( paired.getType() )) {
                                    exists = paired.hasSetter();
                                }
                            }
                        }
                    }
                }
            }
        }
        return exists;
    }

    /**
     * One-letter names compare ignoring case, and longer names compare everything after the first
     * character. "Url" and "url" both reduce to "rl" and match, and "x" matches "X".
     */
    private static boolean sameName( String name1, String name2 ) {
        boolean result = false;
        if (name1.length() == 1) {
            result = name1.equalsIgnoreCase( name2 );
        }
        else {
            result = name1.substring( 1 ).equals( name2.substring( 1 ) );
        }
        return result;
    }

    /**
     * Returns the first class method that has a node and parses as an accessor of the requested
     * kind. The method must produce the same accessor name as the property and carry an equal
     * type. A null class or a class without methods gives null.
     */
    private SourceMethodElement findAccessorElement(
            PropertyRef property, SourceClassElement clazz, short accessorType )
    {
        if (clazz == null) {
            return null;
        }
        SourceMethodElement result = null;
        SourceMethodElement[] methods = clazz.getMethods();
        int len = methods != null ? methods.length : 0;
        for (int i = 0;  (i < len) && (result == null);  i++) {
            SourceMethodElement method = (SourceMethodElement)methods[ i ];
            if (method.getNode() != null) { // only methods that have a node
                AccessorInfo accessor = AccessorNames.toAccessorInfo( method );
                if ((accessor != null) && (accessor.kind == accessorType )
                        && (AccessorNames.sameAccessor( property, accessor )) ) {
                    if (property.type.equals( accessor.type )) {
                        result = method;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Routes on the model state. DELETED removes both accessors. ADDED generates each accessor the
     * property declares unless one already exists. CHANGED compares the model with the property to
     * decide whether each accessor is removed, created or edited in place.
     */
    public void generateAccessors(
            PropertyElement property, SourceClassElement clazz, GraphNode propertyNode ) {
        FieldAnnotations getterAnnotations = property.getterAnnotations();
        FieldAnnotations setterAnnotations = property.setterAnnotations();
        PropertyModel model = (PropertyModel)property.getInfo();
        TypeName propertyType = property.getType();
        // For interfaces, generated methods are signature-only and carry the annotation value
        // instead of a body.
        boolean interfaceMode = ModeFlag.INTERFACE.equals( clazz.getKind() );
        if (model.getState() == AccessLevel.DELETED) {
            LinkedGraphNode accessors = (LinkedGraphNode)property.getNode();
            PropertyNode getter = (PropertyNode)accessors.getStart();
            if (getter != null) {
                processGetter( getter );
            }
            PropertyNode setter = (PropertyNode)accessors.getEnd();
            if (setter != null) {
                processSetter( setter );
            }
        }
        else
        if (model.getState() == AccessLevel.ADDED) {
            if ((property.hasGetter()) && (!hasExistingAccessor( property, clazz, AccessorInfo.KIND_GETTER))) {
                MethodDecl getter = generateGetter(
                        propertyType, property.getName(), propertyNode, getterAnnotations,
                        interfaceMode, property.getAnnotationValue() );
                MethodDecl setter = null;
                LinkedGraphNode accessors = (LinkedGraphNode)property.getNode();
                if (accessors != null) {
                    accessors.setStart( (PropertyNode)getter.findChild( 21, 0 ) );
                }
            }
            if ((property.hasSetter()) && (!hasExistingAccessor( property, clazz, AccessorInfo.KIND_SETTER))) {
                MethodDecl setter = generateSetter(
                        propertyType, property.getName(), propertyNode, setterAnnotations,
                        interfaceMode, property.hasGetter() ? null : property.getAnnotationValue() );
                MethodDecl getter = null;
                LinkedGraphNode accessors = (LinkedGraphNode)property.getNode();
                if (accessors != null) {
                    accessors.setEnd( (PropertyNode)setter.findChild( 21, 0 ) );
                }
            }
        }
        else
        if (model.getState() == AccessLevel.CHANGED) {
            // The model holds the previous name and type, and the property holds the new ones.
            boolean changeName = !model.getName().equals( property.getName() );
            boolean changeType = (model.getType() != null) && (
                    !model.getType().equals( property.getType() ));
            if (changeType) {
                boolean modelFlag = (AccessorNames.booleanType.equals(
                        model.getType() ));
                boolean propertyFlag = (AccessorNames.booleanType.equals(
                        property.getType() ));
                // Switching a type to or from boolean changes a getter from "get" to "is" or back
                // when the is-prefix setting is on, so such a type change also counts as a rename.
                if ((modelFlag != propertyFlag) && Settings.instance().useIsPrefixForBoolean()) {
                    changeName = true;
                }
            }
            boolean changeAnnotation = false;
            if (interfaceMode) {
                changeAnnotation = !Equality.areEqual( model.getAnnotationValue(), property.getAnnotationValue() );
                if (!changeAnnotation) {
                    // The annotation must also move when an interface property that had both
                    // accessors loses its getter. The value then has to appear on the remaining
                    // setter.
                    changeAnnotation = model.hadGetter() && model.hadSetter()
                            && (property.hasSetter()) && (!property.hasGetter());
                }
            }
            // When the type names compare equal, the model's type info is still checked against
            // the qualified name, which catches a change that the name comparison alone misses.
            if ((!changeType) && (property.getInfo() != null)) {
                changeType = TypeUtil.isDifferent( model.getTypeInfo(), property.getType().getQualifiedName() );
            }
            LinkedGraphNode accessors = (LinkedGraphNode)property.getNode();
            // The first branch is taken when a getter existed and is still linked, or when the
            // property no longer wants a getter. The else branch creates a getter that is wanted
            // but not yet linked.
            if ((model.hadGetter()) && (accessors.getStart() != null) || (!property.hasGetter())) {
                if ((model.hadGetter()) && (!property.hasGetter())) {
                    PropertyNode getter = (PropertyNode)accessors.getStart();
                    if (getter != null) {
                        processGetter( getter );
                    }
                }
                else
                if ((model.hadGetter()) && ((changeName) || (changeType) || (getterAnnotations != null) || changeAnnotation)) {
                    applyGetter(
                            propertyType, property.getName(), model.getName(), (PropertyNode)accessors.getStart(),
                            changeName, changeType, getterAnnotations, changeAnnotation, property.getAnnotationValue() );
                }
            }
            else {
                MethodDecl getter = null;
                // A getter is generated only if none is linked and no matching method exists in
                // the class. The new signature is then linked as the start.
                if ((accessors.getStart() == null) && (!hasExistingAccessor( property, clazz, AccessorInfo.KIND_GETTER))) {
                    getter = generateGetter(
                            propertyType, property.getName(), propertyNode,
                            getterAnnotations, interfaceMode, property.getAnnotationValue() );
                    accessors.setStart( (PropertyNode)getter.findChild( 21, 0 ) );
                }
            }
            // The setter cases are ordered to cover a newly wanted setter, a dropped one, and an
            // existing one that needs edits. A setter that was never there and is still not wanted
            // falls through with nothing done.
            if ((!model.hadSetter()) && (property.hasSetter())) {
                MethodDecl setter = null;
                if ((accessors.getEnd() == null) && (!hasExistingAccessor( property, clazz, AccessorInfo.KIND_SETTER)) ) {
                    setter = generateSetter(
                            propertyType, property.getName(), propertyNode,
                            setterAnnotations, interfaceMode, property.hasGetter() ? null : property.getAnnotationValue() );
                    accessors.setEnd( (PropertyNode)setter.findChild( 21, 0 ) );
                }
            }
            else
            if ((model.hadSetter()) && (!property.hasSetter())) {
                PropertyNode setter = (PropertyNode)accessors.getEnd();
                if (setter != null) {
                    processSetter( setter );
                }
            }
            else
            if ((model.hadSetter()) && ((changeName) || (changeType) || (setterAnnotations != null) || (changeAnnotation && (!property.hasGetter())))) {
                applySetter(
                        propertyType, property.getName(), model.getName(), (PropertyNode)accessors.getEnd(),
                        changeName, changeType, setterAnnotations, changeAnnotation && (!property.hasGetter()), property.getAnnotationValue() );
            }
        }
    }

}
