package app.ui;

/**
 * Finds the modifier keywords the source declaration of a bound field has now: each getter
 * returns the keyword's token, or null when the declaration lacks it.
 */
public class ModifierTokenAccessor
{
	private FieldModel model;

	public void bind(FieldModel model)
	{
		// bind must be called before any getter, because find reads the bound model.
		this.model=model;
	}

	private Token find(String keyword)
	{
		// The declarator's parent is the field, and the field's parent is the member.
		GraphNode field=(GraphNode)model.getDeclaratorNode().parent();
		GraphNode member=(GraphNode)field.parent();
		// Only the tokens from the member's start up to, but not including, the field's first
		// token are searched, that is, the modifier part.
		for (Token t=member.firstToken(); t!=null && t!=field.firstToken(); t=t.next)
			if (keyword.equals(t.text))
				return t;
		return null;
	}

	public Token getPublicToken()
	{
		return find("public");
	}

	public Token getPrivateToken()
	{
		return find("private");
	}

	public Token getProtectedToken()
	{
		return find("protected");
	}

	public Token getFinalToken()
	{
		return find("final");
	}

	public Token getStaticToken()
	{
		return find("static");
	}

	public Token getTransientToken()
	{
		return find("transient");
	}

	public Token getVolatileToken()
	{
		return find("volatile");
	}
}
