package app.ui;

/**
 * A persistent class that extends another one: EntitySourceWriter writes it with its
 * "extends" clause and records its entity id.
 */
public class EntityElement extends PersistentClass
{
	private final String entityId;

	public EntityElement(String packageName,String name,String entityId,PersistentClass superclass)
	{
		super(packageName,name);
		this.entityId=entityId;
		// Set in the constructor, so every instance carries the superclass as passed, null
		// included.
		setSuperclass(superclass);
	}

	public String getEntityId()
	{
		return entityId;
	}
}
