/*
 * Adapts a method holder's declaration node to the BaseNode view, reading name, descriptor, flags
 * and size through its own TypeResolver, while the type is fixed when the object is built.
 */
package app.ui;

public class MethodNode
extends BaseNode
{
    private TypeResolver namer;
    private MethodDecl node;
    private TypeName type;
    
    public MethodNode(MethodHolder builder)
    {
        this(builder, null);
    }
    
    public MethodNode(MethodHolder builder, TypeName type)
    {
        super(null);
        namer = new TypeResolver();
        this.node = (MethodDecl)builder.getNode();
        // An explicit type overrides the elements; otherwise the first element's type is taken, or
        // the array's default type when there is none.
        if(type != null) {
            this.type = type;
        } else {
            ElementArray array = builder.getElements();
            ElementInfo decl = array.getFirst();
            this.type = decl != null ? decl.getType() : array.getDefaultType();
        }
    }
    
    @Override
    public String getName()
    {
        return namer.getName(node);
    }
    
    @Override
    public TypeName getType()
    {
        return type;
    }
    
    @Override
    public String getDescriptor()
    {
        return namer.getDescriptor(node);
    }

    @Override
    public int getFlags()
    {
        return namer.getFlags((GraphNode)node);
    }
    
    @Override
    public int getSize()
    {
        return namer.getSize(node);
    }
}
