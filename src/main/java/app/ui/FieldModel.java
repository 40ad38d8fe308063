package app.ui;

import java.lang.reflect.Modifier;

/**
 * A field as the model wants it (name, type, java.lang.reflect.Modifier bits, initial value, doc
 * comment), bound to the declarator of the parsed source it is written back into. Binding marks
 * the declarator's initializer, if any, as its child node of kind 17.
 */
public class FieldModel
{
	private final String name;
	private final String type;
	private final int modifiers;
	private final String initialValue;
	private final String comment;
	private GraphNode declarator;

	public FieldModel(LinkedGraphNode declarator,String name,String type,int modifiers,String initialValue,String comment)
	{
		this.name=name;
		this.type=type;
		this.modifiers=modifiers;
		this.initialValue=initialValue;
		this.comment=comment;
		// Binding may add an initializer child to the declarator, so the node must not be null.
		setDeclarationNode(declarator);
	}

	public String getName()
	{
		return name;
	}

	String getType()
	{
		return type;
	}

	int getModifiers()
	{
		return modifiers;
	}

	String getInitialValue()
	{
		return initialValue;
	}

	String getComment()
	{
		return comment;
	}

	public GraphNode getDeclaratorNode()
	{
		return declarator;
	}

	/** Binds the model to the declarator (kind 15) of the source field. */
	public void setDeclarationNode(GraphNode node)
	{
		// Kind 20 is the declarator's name. If the name ends where the declarator ends, there is
		// no initializer.
		declarator=node;
		GraphNode id=node.findChild(20);
		// The existing-child check keeps a second bind from adding a second kind-17 child.
		if (node.findChild(17)==null && id!=null && id.lastToken()!=node.lastToken())
		{
			// the tokens after "=" up to the declarator's end
			GraphNode init=new GraphNode(17);
			// Skips the name's last token and the "=" after it. For "x = 1 + 2" the child spans "1
			// + 2".
			init.setFirstToken(id.lastToken().next.next);
			init.setLastToken(node.lastToken());
			node.addChild(init);
		}
	}

	public FieldAccessor acquireAccessor()
	{
		// Each call gives a new accessor bound to this model; accessors are not shared.
		FieldAccessor a=new FieldAccessor();
		a.bind(this);
		return a;
	}

	public ModifierTokenAccessor acquireModifierTokens()
	{
		ModifierTokenAccessor a=new ModifierTokenAccessor();
		a.bind(this);
		return a;
	}

	public InitializerAccessor acquireInitializerAccessor()
	{
		InitializerAccessor a=new InitializerAccessor();
		a.bind(this);
		return a;
	}

	/** The "public static final" text of the model's modifiers. */
	String modifierText()
	{
		// Modifier.toString writes the modifiers in the standard order and gives "" for 0.
		return Modifier.toString(modifiers);
	}
}
