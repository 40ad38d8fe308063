/*
 * Adapts a field holder's parameter-list node to the BaseField view, reading name, flags and size
 * through its own ParamTypeResolver, while the type is fixed once at construction.
 */
package app.ui;

public class FieldNode
extends BaseField
{
    private ParamTypeResolver namer;
    private ParamListNode node;
    private TypeName type;
    
    public FieldNode(FieldHolder builder)
    {
        super(null);
        namer = new ParamTypeResolver();
        this.node = (ParamListNode)builder.getNode();
        ElementArray array = builder.getElements();
        ElementInfo decl = array.getFirst();
        // The first element's type wins; when the holder has no elements, the array's default type
        // is used.
        this.type = decl != null ? decl.getType() : array.getDefaultType();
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
