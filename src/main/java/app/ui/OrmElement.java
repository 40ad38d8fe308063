package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the ORM generation model's elements: a name, the package it is written to, its
 * documentation, its owner and the child elements handed to their own contributors.
 */
public class OrmElement implements ModelElement3
{
	/**
	 * The name is fixed at construction, and every other field starts as null.
	 */
	private final String name;
	private String packageName;
	private String documentation;
	private ModelElement3 owner;
	private String[] annotations;
	private final List<ModelElement3> children=new ArrayList<>();

	public OrmElement(String name)
	{
		this.name=name;
	}

	@Override
	public String getName()
	{
		return name;
	}

	/** The package (Java) or namespace (C#); null for none. */
	public String getPackageName()
	{
		return packageName;
	}

	public void setPackageName(String packageName)
	{
		this.packageName=packageName;
	}

	public String getDocumentation()
	{
		return documentation;
	}

	public void setDocumentation(String documentation)
	{
		this.documentation=documentation;
	}

	public ModelElement3 getOwner()
	{
		return owner;
	}

	public void setOwner(ModelElement3 owner)
	{
		this.owner=owner;
	}

	/**
	 * Returns the array as stored, or null if it was never set.
	 */
	public String[] annotations()
	{
		return annotations;
	}

	public void setAnnotations(String[] annotations)
	{
		this.annotations=annotations;
	}

	public void addChild(ModelElement3 child)
	{
		children.add(child);
	}

	public ModelElement3[] getChildren()
	{
		// Returns a new array on each call, in the order the children were added. Changing the
		// array does not change the children.
		return children.toArray(new ModelElement3[0]);
	}
}
