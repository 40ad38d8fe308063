package app.ui;

/**
 * How the typed collection class of one collection kind (Set, List, Bag, Map, Array) is declared
 * and which methods it gets; ModuleRegistry.getCollectionStrategy hands it out by kind.
 */
public interface CollectionStrategy
{
	/**
	 * The generators pass the field's element type as ownerType.
	 */
	String getInterfaceType(GeneratorContext context,String ownerType);

	String getImplementationType(GeneratorContext context,String ownerType);

	/** The runtime collection class the generated class extends, such as "ORMSet". */
	String getClassName();

	/** The adapter method that hands out the collection, such as "getSet". */
	String getGetterName();

	String getContainsMethodName();

	boolean isOrdered();

	boolean isKeyed();

	/**
	 * Writes the doc comment and an open header only; the caller opens and closes the body.
	 */
	void writeAddSignature(String ownerType,NameFormatter fmt);

	/**
	 * With owner set, getMethod is written after "value." as it stands, so it must be valid Java
	 * there.
	 */
	void writeAddBody(String elementType,String getMethod,boolean owner,NameFormatter fmt,ModuleRegistry registry);

	void writeRemoveSignature(String ownerType,NameFormatter fmt);

	void writeRemoveBody(String ownerType,String getMethod,boolean owner,NameFormatter fmt,ModuleRegistry registry);

	void writeContainsSignature(String ownerType,NameFormatter fmt);

	void writeContainsBody(String ownerType,NameFormatter fmt);

	/**
	 * Called after contains, inside the class body; me supplies the element type and sort
	 * properties.
	 */
	void writeMethods(String ownerType,boolean needOwner,NameFormatter fmt,ModuleRegistry registry,CollectionProperty me);
}
