package app.ui;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the fields, getters and setters of a Java source file in step with a model class's
 * attributes (the round-trip's update of the code): the source is parsed (JavaSourceParser), its
 * accessors are paired with its fields (VirtualPropertyVisitor), and each attribute that was added,
 * renamed, retyped or removed since the last update changes the file through AccessorGenerator (a
 * kept field's declaration through FieldDeclarationUpdater), the rest of the file kept as it was written. An attribute remembers the field name and type it
 * was last written as in its "codeName" and "codeType" properties; "getter" and "setter" set to
 * "false" ask for no such accessor.
 */
public class JavaAccessorSync {

    /** The source updated from the class's attributes. */
    public static String update(ModelElement cls, String source) {
        Graph graph = new JavaSourceParser().parse(source);
        BlockNode root = (BlockNode) graph.getRoot();
        JavaImports imports = new JavaImports(root);
        // Pairs each field declarator with its accessors. From here on, getStart of a declarator
        // holds its getter and getEnd its setter, null when there is none.
        root.accept(new VirtualPropertyVisitor(new TypeEnv(null)), null);
        InterfaceDecl type = null;
        // Only top-level declarations are searched; the name is the token after the keyword. If
        // two match, the last one wins.
        for (int i = 0; i < root.childCount(); i++) {
            GraphNode child = (GraphNode) root.childAt(i);
            if (child.kind() == 4 && cls.getName().equals(((InterfaceDecl) child).getToken().next.text)) {
                type = (InterfaceDecl) child;
            }
        }
        if (type == null) {
            throw new IllegalArgumentException(Messages.getInstance().format("No class {0} in the file", cls.getName()));
        }
        // Kind 14 is the body.
        ClassDecl body = (ClassDecl) type.findChild(14, 0);
        boolean isInterface = "interface".equals(type.getToken().text);
        // New code takes the indent of the existing first member, so it matches the file.
        String unit = memberIndent(body);
        // Level 1: one indent unit, for class members.
        IndentWriter writer = new IndentWriter(unit, 1);
        ClassNode read = new ClassNode(type, imports);

        Map<String, LinkedGraphNode> fields = new LinkedHashMap<String, LinkedGraphNode>();
        Map<String, TypeName> fieldTypes = new LinkedHashMap<String, TypeName>();
        for (int i = 0; i < body.childCount(); i++) {
            GraphNode field = ((GraphNode) body.childAt(i)).findChild(16, 0);
            // Child 0 is the declared type and the rest are declarators. In "int a, b;" both a and
            // b get an entry with type int.
            for (int j = 1; field != null && j < field.childCount(); j++) {
                LinkedGraphNode declarator = (LinkedGraphNode) field.childAt(j);
                String name = declarator.findChild(20, 0).firstToken().text;
                fields.put(name, declarator);
                // Resolved against the file's imports, like the attribute's type below, so the two
                // can be compared.
                fieldTypes.put(name, imports.resolve(((GraphNode) field.childAt(0)).toSource()));
            }
        }

        List<PropertyElement> properties = new ArrayList<PropertyElement>();
        // Field names still claimed by an attribute. The unclaimed ones are checked for deletion
        // below.
        List<String> kept = new ArrayList<String>();
        for (ModelElement attribute : cls.getChildren()) {
            if (!"Attribute".equals(attribute.getModelType())) {
                continue;
            }
            String name = attribute.getName();
            // A missing or empty type means String.
            TypeName attributeType = imports.resolve(text(attribute, "type", "String"));
            // The field is found by the name it was last written as, so a renamed attribute still
            // finds its old field.
            String old = text(attribute, "codeName", name);
            boolean getter = !"false".equals(attribute.getModelPropertyAsString("getter"));
            boolean setter = !"false".equals(attribute.getModelPropertyAsString("setter"));
            LinkedGraphNode declarator = fields.get(old);
            PropertyModel model;
            if (declarator == null) {
                // An interface gets no field, so the declarator stays null and only accessors are
                // generated.
                declarator = isInterface ? null : addField(body, attributeType, name, writer);
                model = new PropertyModel(AccessLevel.ADDED, name, null, false, false, null);
            } else {
                kept.add(old);
                TypeName oldType = fieldTypes.get(old);
                boolean hadGetter = declarator.getStart() != null;
                boolean hadSetter = declarator.getEnd() != null;
                // The declaration is brought up to date even when the accessors need no change.
                LinkedGraphNode updated = updateField(declarator, attribute, old, !oldType.equals(attributeType), attributeType, unit);
                // Nothing to regenerate. codeName and codeType are not rewritten in this case.
                if (old.equals(name) && oldType.equals(attributeType) && hadGetter == getter && hadSetter == setter) {
                    continue;
                }
                // Holds the old name and type and which accessors existed.
                model = new PropertyModel(AccessLevel.CHANGED, old, oldType, hadGetter, hadSetter, null);
                // updateField may return a new declarator when it splits a declaration of several
                // variables.
                declarator = updated;
            }
            properties.add(new PropertyElement(name, attributeType, getter, setter, model, declarator));
            // Recorded so the next update finds the field by its new name and type.
            attribute.setModelProperty("codeName", name);
            attribute.setModelProperty("codeType", attributeType.getName());
        }
        for (Map.Entry<String, LinkedGraphNode> field : fields.entrySet()) {
            LinkedGraphNode declarator = field.getValue();
            // An unclaimed field is deleted only if it has a getter or setter; a plain field with
            // no accessors is left alone.
            if (!kept.contains(field.getKey()) && (declarator.getStart() != null || declarator.getEnd() != null)) {
                PropertyModel model = new PropertyModel(AccessLevel.DELETED, field.getKey(), fieldTypes.get(field.getKey()),
                        true, true, null);
                // Both flags false: no accessors are wanted for this property.
                properties.add(new PropertyElement(field.getKey(), model.getType(), false, false, model, declarator));
            }
        }

        SourceClassElement clazz = new SourceClassElement(isInterface ? ModeFlag.INTERFACE : ModeFlag.CLASS,
                properties.toArray(new PropertyElement[0]), read.getMethods());
        AccessorGenerator generator = new AccessorGenerator(new SourceContext(writer), new TypeClassifier(), writer);
        for (PropertyElement property : properties) {
            generator.generateAccessors(property, clazz, body);
            // The field is removed only after its accessors have been handled.
            if (property.getInfo().getState() == AccessLevel.DELETED) {
                removeField((LinkedGraphNode) property.getNode());
            }
        }
        // The whole file is printed back from the tree, so untouched code keeps its text.
        return graph.toSource();
    }

    private static String text(ModelElement element, String property, String otherwise) {
        String value = element.getModelPropertyAsString(property);
        // An empty string counts as missing.
        return value == null || value.length() == 0 ? otherwise : value;
    }

    /** The indent of the body's first member, or four spaces. */
    private static String memberIndent(ClassDecl body) {
        if (body.childCount() > 0) {
            String special = ((GraphNode) body.childAt(0)).firstToken().special;
            int line = special.lastIndexOf('\n');
            // With no newline, or with the newline last, the default is used.
            if (line >= 0 && line < special.length() - 1) {
                return special.substring(line + 1);
            }
        }
        return "    ";
    }

    /**
     * Writes the attribute's name, type, visibility ("visibility") and initial value ("initialValue")
     * into the field's declaration (FieldDeclarationUpdater) when one of them differs from the source;
     * the field's other modifiers stay, and so does its initializer when the attribute has none.
     * Returns the declarator: a new one when the field left a declaration of several variables.
     */
    private static LinkedGraphNode updateField(LinkedGraphNode declarator, ModelElement attribute, String old,
            boolean retyped, TypeName type, String unit) {
        GraphNode field = (GraphNode) declarator.parent();
        int modifiers = 0;
        // Modifiers are the tokens from the member's start up to the field's type. Annotations and
        // other words add 0.
        for (Token t = ((GraphNode) field.parent()).firstToken(); t != field.firstToken(); t = t.next) {
            modifiers |= modifier(t.text);
        }
        int wanted = modifiers;
        String visibility = attribute.getModelPropertyAsString("visibility");
        if (visibility != null && visibility.length() > 0) {
            // Only the access bits are replaced: private static final with visibility "public"
            // becomes public static final. A word modifier does not know clears them.
            wanted = modifiers & ~(Modifier.PUBLIC | Modifier.PRIVATE | Modifier.PROTECTED) | modifier(visibility);
        }
        String initializer = null;
        Token id = declarator.findChild(20, 0).lastToken();
        if (id != declarator.lastToken()) {
            // Skips "=" and joins the following tokens with their original spacing: "= 1 + 2"
            // gives "1 + 2".
            initializer = id.next.next.text;
            for (Token t = id.next.next; t != declarator.lastToken(); t = t.next) {
                initializer += t.next.special + t.next.text;
            }
        }
        String initialValue = attribute.getModelPropertyAsString("initialValue");
        // The attribute's value is compared trimmed. An absent one counts as a match.
        if (old.equals(attribute.getName()) && !retyped && wanted == modifiers
                && (initialValue == null || initialValue.trim().equals(initializer == null ? "" : initializer))) {
            return declarator;
        }
        // A primitive type is never qualified: int stays int.
        String typeText = Settings.instance().useQualifiedNames() && !new TypeClassifier().isPrimitive(type)
                ? type.getQualifiedName() : type.getName();
        FieldModel model = new FieldModel(declarator, attribute.getName(), typeText, wanted, initialValue == null ? initializer : initialValue, null);
        new FieldDeclarationUpdater(new FieldUpdateContext(FieldUpdateContext.QUALIFIED, new CodeFormatOptions(unit), false)).applyUpdates(model);
        LinkedGraphNode updated = (LinkedGraphNode) model.getDeclaratorNode();
        if (updated != declarator) {
            // The paired accessors move to the split-off declarator, because later steps read them
            // from getStart and getEnd.
            updated.setStart(declarator.getStart());
            updated.setEnd(declarator.getEnd());
        }
        return updated;
    }

    /** The java.lang.reflect.Modifier bit of a field modifier keyword or visibility; 0 for others. */
    private static int modifier(String keyword) {
        switch (keyword) {
            case "public": return Modifier.PUBLIC;
            case "private": return Modifier.PRIVATE;
            case "protected": return Modifier.PROTECTED;
            case "static": return Modifier.STATIC;
            case "final": return Modifier.FINAL;
            case "transient": return Modifier.TRANSIENT;
            case "volatile": return Modifier.VOLATILE;
            default: return 0;
        }
    }

    /** Writes "private type name;" after the body's last field (or first in the body). */
    private static LinkedGraphNode addField(ClassDecl body, TypeName type, String name, IndentWriter writer) {
        // A field declaration is parsed inside a throwaway class, for example "class X {\n
        // private String name;\n}".
        Graph member = new JavaSourceParser().parse("class X {\n" + writer.getIndent() + "private "
                + (Settings.instance().useQualifiedNames() ? type.getQualifiedName() : type.getName()) + " " + name + ";\n}");
        MethodDecl field = (MethodDecl) ((GraphNode) ((GraphNode) member.getRoot().childAt(0)).findChild(14, 0)).childAt(0);
        // Cut loose from the throwaway class's tokens before being spliced into the body.
        field.firstToken().previous = null;
        field.lastToken().next = null;
        // Ends just after the last member that has a field. It stays 0 when the body has none, so
        // the new field goes first.
        int index = 0;
        for (int i = 0; i < body.childCount(); i++) {
            if (((GraphNode) body.childAt(i)).findChild(16, 0) != null) {
                index = i + 1;
            }
        }
        // With no field, the insertion goes after the body's first token.
        Token after = index == 0 ? body.firstToken() : ((GraphNode) body.childAt(index - 1)).lastToken();
        CodeBuilder.instance().insertAfter(body, after, field, index);
        field.setParent(body);
        // The new field's only declarator.
        return (LinkedGraphNode) field.findChild(16, 0).childAt(1);
    }

    /** Takes out the field's declaration when it declares this variable alone. */
    private static void removeField(LinkedGraphNode declarator) {
        GraphNode field = (GraphNode) declarator.parent();
        // Two children are the type and this declarator. In "int a, b;" removing a leaves the
        // declaration in place.
        if (field.childCount() == 2) {
            CodeBuilder.instance().remove((GraphNode) field.parent());
        }
    }
}
