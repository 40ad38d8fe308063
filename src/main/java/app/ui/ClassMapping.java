package app.ui;

/**
 * A persistent class as the test-data code names it: its type, entity name and the variables
 * the generated statements use.
 */
public class ClassMapping
{
	private final PersistentClass element;
	private final String entityName;
	private final boolean linked;

	public ClassMapping(PersistentClass element,String entityName,boolean linked)
	{
		this.element=element;
		this.entityName=entityName;
		this.linked=linked;
	}

	public PersistentClass element()
	{
		return element;
	}

	public String entityName()
	{
		return entityName;
	}

	public String typeName()
	{
		// Taken from the class itself, not from entityName.
		return element.getQualifiedName();
	}

	/** "Order Item" gives "orderItem". */
	public String variableName()
	{
		return NameFormatter.toVariableName(entityName);
	}

	public String arrayVariableName()
	{
		// The plural is formed by appending "s": "orderItem" gives "orderItems".
		return variableName()+"s";
	}

	/** Whether the class is the link of a many-to-many relation, saved through the classes it links. */
	public boolean isLinked()
	{
		return linked;
	}
}
