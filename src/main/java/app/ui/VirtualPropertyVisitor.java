/*
 * Walks a parsed source tree, gathering field declarators and accessor declarations in each class
 * or type body and pairing them. Field declarators become PropertyRef entries, and each accessor
 * is resolved to an AccessorInfo and attached as getter or setter to the field with the same name
 * and type. Accessors with no matching field become VirtualProperty objects on the enclosing
 * holder, but only in property mode. Inner types are visited after their enclosing body is
 * finished.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class VirtualPropertyVisitor
extends BaseVisitor
{
    private TypeEnv context;
    /**
     * Replaced on each visitBlock, so type resolution in visitFieldInit and visitProperty uses the
     * imports of the block being walked; it stays null until a block has been visited.
     */
    private JavaImports typeContext;
    private PropertyCollector propertyCollector;
    private ClassBuilder resolver;
    private TypeResolver nameBuilder;
    private ParamTypeResolver fieldNamer;
    
    public VirtualPropertyVisitor(TypeEnv context)
    {
        this.context = context;
        propertyCollector = new PropertyCollector();
        resolver = new ClassBuilder();
        nameBuilder = new TypeResolver();
        fieldNamer = new ParamTypeResolver();
    }
    
    @Override
    public Object visitBlock(BlockNode node, Object data)
    {
        typeContext = new JavaImports(node);
        int len = node.getChildCount();
        for(int i = 0; i < len; i++) {
            GraphNode member = (GraphNode)node.getChild(i);
            if(member.getKind() == 4) {
                member.<Object, Object>accept(this, data);
            }
        }
        
        return data;
    }
    
    @Override
    public Object visitStatements(MemberListNode node, Object data)
    {
        int len = node.getChildCount();
        for(int i = 0; i < len; i++) {
            GraphNode member = (GraphNode)node.getChild(i);
            switch(member.getKind()) {
            case 5:
                member.<Object, Object>accept(this, data);
                break;
            case 8:
                member.<Object, Object>accept(this, data);
                break;
            }
        }
        
        return data;
    }
    
    @Override
    public Object visitArguments(ArgumentsNode node, Object data)
    {
        int len = node.getChildCount();
        for(int i = 0; i < len; i++) {
            GraphNode prop = (GraphNode)node.getChild(i);
            if(prop.getKind() == 9) {
                prop.<Object, Object>accept(this, data);
            }
        }
        
        return data;
    }
    
    @Override
    public Object visitTypeBody(TypeBodyNode node, Object data)
    {
        List properties = new ArrayList();
        List decls = new ArrayList();
        List innerTypes = new ArrayList();
        int len = node.getChildCount();
        for(int i = 0; i < len; i++) {
            GraphNode member = (GraphNode)node.getChild(i);
            switch(member.getKind()) {
            case 15:
                Object result = member.<Object, Object>accept(this, properties);
                if(result != null) {
                    if(result instanceof PropertyRef) {
                        properties.add(result);
                    } else
                    if(result instanceof PropertyNode) {
                        PropertyNode decl = (PropertyNode)result;
                        decls.add(decl);
                    } else
                    if(result instanceof InterfaceDecl) {
                        InterfaceDecl type = (InterfaceDecl)result;
                        innerTypes.add(type);
                    }
                }
                break;
            }
        }
        
        // Type bodies are never in property mode, so only accessors that match a field are kept
        // here.
        collectProperties(properties, decls, node, false);
        
        // Inner types run after the enclosing body is collected, each with null data, so their
        // members never mix with the outer lists.
        for(Iterator iter = innerTypes.iterator(); iter.hasNext(); ) {
            InterfaceDecl type = (InterfaceDecl)iter.next();
            type.accept(this, null);
        }
        return data;
    }
    
    @Override
    public Object visitInterface(InterfaceDecl n, Object data)
    {
        // Declarations whose keyword token is "interface" are skipped entirely unless the global
        // options are enabled.
        if("interface".equals(n.getToken().text) && !AppContext.getInstance().getOptions().isEnabled()) return data;
        
        int len = n.getChildCount();
        for(int i = 0; i < len; i++) {
            GraphNode member;
            member = (GraphNode)n.getChild(i);
            if(member.getKind() == 14) {
                member.<Object, Object>accept(this, data);
            }
        }
        
        return data;
    }
    
    @Override
    public Object visitClass(ClassDecl n, Object data)
    {
        // The mode flag decides whether unmatched accessors may become virtual properties, both
        // for this class and for the inner types visited after it.
        Object modeFlag = propertyCollector.flagOf(n);
        boolean allowsPropertyAccessor = ModeFlag.PROPERTY.equals(modeFlag);
        
        List properties = new ArrayList();
        List decls = new ArrayList();
        List innerTypes = new ArrayList();
        int len = n.getChildCount();
        for(int i = 0; i < len; i++) {
            GraphNode member = (GraphNode)n.getChild(i);
            Object result = member.<Object, Object>accept(this, properties);
            if(result != null) {
                if(result instanceof PropertyRef) {
                    properties.add(result);
                } else
                if(result instanceof PropertyNode) {
                    PropertyNode decl = (PropertyNode)result;
                    decls.add(decl);
                } else
                if(result instanceof InterfaceDecl) {
                    InterfaceDecl type = (InterfaceDecl)result;
                    innerTypes.add(type);
                }
            }
        }
        
        collectProperties(properties, decls, n, allowsPropertyAccessor);
        
        for(Iterator iter = innerTypes.iterator(); iter.hasNext(); ) {
            InterfaceDecl type = (InterfaceDecl)iter.next();
            type.accept(this, new Boolean(allowsPropertyAccessor));
        }
        return data;
    }
    
    /**
     * Consumes both lists: decls and properties are cleared before returning, so the caller's
     * lists are empty afterwards.
     */
    private void collectProperties(List properties, List decls, PropertyHolder modelBuilder, boolean allowsPropertyAccessor)
    {
        // Keyed by accessor name and local to one call, so a getter and setter with the same name
        // in one class merge into one VirtualProperty, while equal names in different classes stay
        // apart.
        HashMap map = new HashMap(3);
        if(!properties.isEmpty()) {
            for(Iterator iter = decls.iterator(); iter.hasNext(); ) {
                PropertyNode decl = (PropertyNode)iter.next();
                // Each declaration is resolved through visitProperty, which needs a Boolean data
                // argument; a null result means no accessor was resolved, and the declaration is
                // ignored.
                AccessorInfo accessor = (AccessorInfo)decl.accept(this, new Boolean(allowsPropertyAccessor));
                if(accessor == null) continue;
                
                PropertyRef prop = findProperty(accessor, properties);
                if(prop != null) {
                    // 1 = getter, 2 = setter; a property is done once both are attached
                    switch(accessor.kind) {
                        case 1:
                            prop.holder.setStart(decl);
                            if(prop.holder.getEnd() != null) {
                                // Removing a fully paired entry keeps a later accessor with the
                                // same name and type from attaching to it again; such an accessor
                                // can then only become a virtual property.
                                properties.remove(prop);
                            }
                            break;
                        case 2:
                            prop.holder.setEnd(decl);
                            if(prop.holder.getStart() != null) {
                                properties.remove(prop);
                            }
                            break;
                    }
                    continue;
                } else
                if(allowsPropertyAccessor) {
                    addProperty(accessor, decl, map, modelBuilder);
                }
            }
            
            properties.clear();
        } else
        if(allowsPropertyAccessor) {
            for(Iterator iter = decls.iterator(); iter.hasNext(); ) {
                PropertyNode decl = (PropertyNode)iter.next();
                AccessorInfo accessor = (AccessorInfo)decl.accept(this, Boolean.TRUE);
                if(accessor == null) continue;
                
                addProperty(accessor, decl, map, modelBuilder);
            }
        }
        
        decls.clear();
        map.clear();
    }
    
    private void addProperty(AccessorInfo accessor, PropertyNode decl, HashMap properties, PropertyHolder builder)
    {
        String name = accessor.getName();
        VirtualProperty prop = (VirtualProperty)properties.get(name);
        if(prop != null) {
            if(!prop.attach(accessor, decl)) {
                ErrorLog.error("duplicated virtual property> " + accessor.getName());
            }
        } else {
            VirtualProperty decl2 = new VirtualProperty();
            decl2.attach(accessor, decl);
            builder.addProperty(decl2);
            properties.put(name, decl2);
        }
    }
    
    @Override
    public Object visitMethodBody(MethodDecl n, Object data)
    {
        int len = n.getChildCount();
        for(int i = 0; i < len; i++) {
            GraphNode node = (GraphNode)n.getChild(i);
            if(node.getKind() == 16) {
                return node.<Object, Object>accept(this, data);
            } else
            if(node.getKind() == 21) {
                return node;
            } else
            if(node.getKind() == 5) {
                return node;
            }
        }
        
        return data;
    }
    
    /**
     * Returns the first entry whose accessor name and type both match, or null; the type
     * comparison uses equals on the TypeName.
     */
    private PropertyRef findProperty(AccessorInfo accessor, List propNodes)
    {
        PropertyRef found = null;
        for(Iterator iter = propNodes.iterator(); iter.hasNext() && found == null;) {
            PropertyRef prop = (PropertyRef)iter.next();
            if(!AccessorNames.sameAccessor(prop, accessor)) continue;
            if(!prop.type.equals(accessor.type)) continue;
            
            found = prop;
        }
        
        return found;
    }
    
    @Override
    public Object visitFieldInit(FieldInitNode n, Object data)
    {
        List properties = (List)data;
        
        int len = n.getChildCount();
        // Child 0 is the declared type and each later child is one declarator, so a statement such
        // as "int a, b;" yields two PropertyRef entries sharing the base type.
        TypeNode type = (TypeNode)n.getChild(0);
        TypeName key = resolver.build(type, null, context, typeContext);
        for(int i = 1; i < len; i++) {
            LinkedGraphNode declNode = (LinkedGraphNode)n.getChild(i);
            GraphNode nameNode = (GraphNode)declNode.getChild(0);
            String propName = nameNode.getToken().text;
            String endText = key.getSuffix();
            // When the name node covers more than one token, the text of the tokens after the
            // identifier is appended to the type's suffix, or becomes the suffix when the type has
            // none; a single-token declarator keeps the type's suffix unchanged.
            if(nameNode.getToken() != nameNode.getEndToken()) {
                String arrays = TokenFactory.getInstance().joinTokens(nameNode.getToken().next, nameNode.getEndToken());
                if(endText != null) {
                    endText = endText + arrays;
                } else {
                    endText = arrays;
                }
            }
            TypeName propKey = new TypeName(key.getBase(), key.getScope(), endText);
            // Entries go into the list passed as data rather than being returned, so the caller
            // must supply that list.
            properties.add(new PropertyRef(propKey, propName, declNode));
        }
        return data;
    }
    
    @Override
    public Object visitProperty(PropertyNode n, Object data)
    {
        // data must be a Boolean; null or any other object makes this cast fail.
        boolean allowsPropertyAccessor = ((Boolean)data).booleanValue();
        return AccessorNames.resolveAccessor(n, context, typeContext, allowsPropertyAccessor, nameBuilder, fieldNamer);
    }
}
