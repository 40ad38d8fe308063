package app.ui;

/**
 * The source file ClassGenerator makes of a persistent class: a class declaration that the Java
 * registry writes with JavaFileGenerator and the C# one, as any ClassDeclaration, with
 * FileGenerator.
 */
public class TypeDefinition extends ClassDeclaration
{
	/**
	 * Kind 0 makes it a plain class.
	 */
	public TypeDefinition(String packageName,String name)
	{
		this(packageName,name,0);
	}

	/** Kind 0 a class, 1 an enum, 2 an interface (such as a constants interface). */
	public TypeDefinition(String packageName,String name,int kind)
	{
		super(packageName,name,kind);
	}
}
