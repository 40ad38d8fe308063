package app.ui;

/**
 * How a C# file names a .NET type: by its short name when the file has a using of its namespace,
 * else by its full name.
 */
public class TypeMapper
{
	private final java.util.Set<String> usings=new java.util.HashSet<>();

	public void addUsing(String namespace)
	{
		usings.add(namespace);
	}

	public String getTypeName(String fullName,GeneratorContext context)
	{
		int dot=fullName.lastIndexOf('.');
		// A name with no dot, or one starting with a dot, stays as it is. Given the using System,
		// "System.String" gives "String", but a deeper namespace needs its own exact using.
		return dot>0 && usings.contains(fullName.substring(0,dot)) ? fullName.substring(dot+1) : fullName;
	}
}
