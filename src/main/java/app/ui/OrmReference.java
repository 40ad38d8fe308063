package app.ui;

/**
 * A field of a persistent class that refers to one object of another class. A persistent link
 * refers to a persistent object, shown by its id only.
 */
public class OrmReference extends OrmElement
{
	private final String typeName;
	private final boolean persistentLink;

	/**
	 * typeName is the referred class's qualified name. persistentLink is true for links to
	 * persistent objects, which are shown by id.
	 */
	public OrmReference(String name,String typeName,boolean persistentLink)
	{
		super(name);
		this.typeName=typeName;
		this.persistentLink=persistentLink;
	}

	public String getTypeName()
	{
		return typeName;
	}

	public boolean isPersistentLink()
	{
		return persistentLink;
	}
}
