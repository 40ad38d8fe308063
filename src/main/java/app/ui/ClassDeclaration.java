package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A type to be written as a source file of its own: kind 0 a class, 1 an enum, 2 an interface.
 */
public class ClassDeclaration implements ModelElement3
{
	private final String name;
	private final String packageName;
	private final int kind;
	/**
	 * Members stay in the order they were added. getMembers returns a fresh array, so callers
	 * cannot change this list through it.
	 */
	private final List<ModelElement3> members=new ArrayList<>();
	/**
	 * Both are null until set. The getters return the same array that was set, not a copy.
	 */
	private String[] annotations;
	private String[] attributes;
	private String superclass;

	public ClassDeclaration(String packageName,String name,int kind)
	{
		this.packageName=packageName;
		this.name=name;
		this.kind=kind;
	}

	@Override
	public String getName()
	{
		return name;
	}

	/**
	 * Same value as getName.
	 */
	public String getSimpleName()
	{
		return name;
	}

	/** The package (Java) or namespace (C#); null for none. */
	public String getPackageName()
	{
		return packageName;
	}

	/**
	 * Same value as getPackageName, under the C# term.
	 */
	public String getNamespace()
	{
		return packageName;
	}

	/** The qualified name of the class this one extends (C# base class); null for none. */
	public String getSuperclass()
	{
		return superclass;
	}

	public void setSuperclass(String superclass)
	{
		this.superclass=superclass;
	}

	public int getKind()
	{
		return kind;
	}

	public void addMember(ModelElement3 member)
	{
		members.add(member);
	}

	public ModelElement3[] getMembers()
	{
		return members.toArray(new ModelElement3[0]);
	}

	public String[] annotations()
	{
		return annotations;
	}

	public void setAnnotations(String[] annotations)
	{
		this.annotations=annotations;
	}

	public String[] getAttributes()
	{
		return attributes;
	}

	public void setAttributes(String[] attributes)
	{
		this.attributes=attributes;
	}
}
