/*
 * Writes a private nested C# class, implementing the util namespace's interface, that forwards
 * collection lookups to the owning persistent class, followed by an internal adapter field. The
 * nested class keeps the owner in a readonly field set by its constructor. It gets one override
 * for each collection kind the relation reports (Set, Map, List, Bag), plus a SetOwner override
 * when it has arrays. All output goes through the writer of the CodeContext passed as options.
 */
package app.ui;

/**
 * Writes the nested owner relation class for the C# language.
 */
public class OwnerRelationWriter extends CodeContributor {
    
    @Override
    public void generate(GeneratorContext context, 
                         ModelElement3 element, 
                         ModuleRegistry language, 
                         SourceOptions options, 
                         OutputSink sink) 
    {
        // The casts assume this contributor is only registered for OwnerRelationElement, that
        // options is a CodeContext, and that the owner is a PersistentClass.
        OwnerRelationElement owner = (OwnerRelationElement) element;
        CodeWriter writer = ((CodeContext) options).writer;
        String namespace = language.getUtilNamespace();
        String ownerTypeName = ((PersistentClass) owner.getOwner()).getName();
        // With owner type "Order", the class is named "Order" plus the language's relation suffix,
        // and the field is "__Order".
        String ownerRelationName = ownerTypeName + language.getRelationSuffix();
        String ownerFieldName = language.toBackingFieldName(ownerTypeName);
        
        writer.writeComment(owner.getDescription());
        writer.writeIndented("private class ", true);
        writer.write(ownerRelationName);
        writer.write(" : ");
        writer.write(namespace);
        writer.write(".");
        writer.write(language.getInterfaceName());
        writer.openBlock();
        
        writer.writeIndented("private readonly ", true);
        writer.write(ownerTypeName);
        writer.write(" ");
        writer.write(ownerFieldName);
        writer.writeStatement(";");
        writer.newLine();
        writer.writeIndented("internal ", true);
        writer.write(ownerRelationName);
        writer.write("(");
        writer.write(ownerTypeName);
        writer.write(" value)");
        writer.openBlock();
        writer.writeIndented(ownerFieldName, true);
        writer.writeStatement(" = value;");
        writer.closeBlock();
        
        // Each collection kind is checked independently, so a relation with sets and lists gets
        // both accessors. They are written in the fixed order Set, Map, List, Bag, then the array
        // setter.
        if(owner.hasSet()) {
            writeCollectionAccessor(language, writer, ownerFieldName, "Set", context);
        }
        if(owner.hasMap()) {
            writeCollectionAccessor(language, writer, ownerFieldName, "Map", context);
        }
        if(owner.hasList()) {
            writeCollectionAccessor(language, writer, ownerFieldName, "List", context);
        }
        if(owner.hasBag()) {
            writeCollectionAccessor(language, writer, ownerFieldName, "Bag", context);
        }
        if(owner.hasArray()) {
            // Arrays get no getter; instead SetOwner(owner, key) forwards to This_SetOwner on the
            // owner field, using OrmCodeLanguage's names.
            writer.writeIndented("public override void ", true);
            writer.write(language.getSetOwnerName());
            writer.write("(object owner, int key)");
            writer.openBlock();
            writer.writeIndented(ownerFieldName, true);
            writer.write(".");
            writer.write(language.getThisSetOwnerName());
            writer.writeStatement("(owner, key);");
            writer.closeBlock();
        }
        // Closes the nested class before the adapter field, so the field becomes a member of the
        // enclosing class.
        writer.closeBlock();
        writer.writeIndented("internal ", true);
        writer.write(namespace);
        writer.write(".");
        writer.write(language.getRelationSuffix());
        writer.write(" ");
        writer.write(language.getAdapterName());
        writer.writeStatement(";");
        writer.newLine();
    }
    
    private void writeCollectionAccessor(ModuleRegistry language, 
    									 CodeWriter writer, 
    									 String ownerFieldName, 
    									 String collection,
    									 GeneratorContext context) 
    {
        writer.writeIndented("public override ", true);
        // The collection generator is looked up once for the return type and again for the method
        // name. For "Set" with owner Order, the body becomes return __Order.This_GetSet(key);.
        writer.write(language.getCollectionGenerator(collection).getTypeName(context, null));
        writer.write(" ");
        writer.write(language.getCollectionGenerator(collection).getMethodName());
        writer.write("(int key)");
        writer.openBlock();
        writer.writeIndented("return ", true);
        writer.write(ownerFieldName);
        writer.write(".");
        writer.write(language.getThisGetterName(collection));
        writer.writeStatement("(key);");
        writer.closeBlock();
    }
}
