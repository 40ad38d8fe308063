/*
 * Builds a class description from a parsed type declaration. The type name is the token after the
 * declaration's first token. Each member of the body is sorted into a field list, a method list or
 * a nested ClassNode, with type names resolved through the file's imports. Nested types are read
 * recursively with the same imports, and the getters hand out arrays made from the lists.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A class as its parsed source declares it: fields, methods and inner types, read from the tree.
 */
public class ClassNode extends TypeElement {
    private final ModeFlag mode;
    private final List<ElementInfo> properties = new ArrayList<ElementInfo>();
    private final List<SourceMethodElement> methods = new ArrayList<SourceMethodElement>();
    private final List<TypeElement> innerTypes = new ArrayList<TypeElement>();

    /** Reads a type declaration of a parsed file. */
    public ClassNode(InterfaceDecl type, JavaImports imports) {
        super(type.getToken().next.text);
        // The body is the child found with kind 14 and index 0; its children are the members
        // walked below.
        ClassDecl body = (ClassDecl) type.findChild(14, 0);
        this.mode = new PropertyCollector().flagOf(body);
        TypeResolver resolver = new TypeResolver();
        ParamTypeResolver params = new ParamTypeResolver();
        for (int i = 0; i < body.childCount(); i++) {
            GraphNode member = (GraphNode) body.childAt(i);
            // The checks run in the order field, method, inner type, so a member is read by the
            // first one that matches; a member matching none is skipped.
            GraphNode field = member.findChild(16, 0);
            PropertyNode method = (PropertyNode) member.findChild(21, 0);
            GraphNode inner = member.findChild(5, 0);
            if (field != null) {
                // A missing type child resolves the empty string. Every later child is one
                // declarator, so int a, b; yields two properties of the same type.
                TypeName fieldType = imports.resolve(field.childAt(0) == null ? "" : ((GraphNode) field.childAt(0)).toSource());
                for (int j = 1; j < field.childCount(); j++) {
                    String name = ((GraphNode) field.childAt(j)).findChild(20, 0).firstToken().text;
                    properties.add(new PropertyModel(AccessLevel.UNCHANGED, name, fieldType, false, false, null));
                }
            } else if (method != null) {
                GraphNode args = (GraphNode) method.findChild(22, 0).childAt(0);
                ParamInfo[] paramInfos = new ParamInfo[args.childCount()];
                for (int j = 0; j < paramInfos.length; j++) {
                    ParamListNode p = (ParamListNode) args.childAt(j);
                    paramInfos[j] = new ParamInfo(params.getName(p), params.getType(p, null, imports));
                }
                // The name, return type and annotation value are read from the member itself, not
                // from the method child, which is kept with the result.
                MethodDecl decl = (MethodDecl) member;
                methods.add(new SourceMethodElement(resolver.getName(decl), resolver.getReturnType(decl, null, imports),
                        paramInfos, resolver.getAnnotationValue(decl), method));
            } else if (inner != null) {
                innerTypes.add(new ClassNode((InterfaceDecl) inner, imports));
            }
        }
    }

    public ModeFlag getMode() {
        return mode;
    }

    public ElementInfo[] getProperties() {
        return properties.toArray(new ElementInfo[0]);
    }

    public SourceMethodElement[] getMethods() {
        return methods.toArray(new SourceMethodElement[0]);
    }

    public TypeElement[] getInnerTypes() {
        return innerTypes.toArray(new TypeElement[0]);
    }
}
