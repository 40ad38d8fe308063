package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A persistent class of the ORM generation model (written "ClassElement" by the registries'
 * first drafts; that name is a wireframe element). Its members are the fields, references,
 * collections and methods of the class; the id fields make up its identity.
 */
public class PersistentClass extends OrmElement
{
	private PersistentClass superclass;
	private boolean excluded;
	private boolean readOnly;
	private final List<String> idFields=new ArrayList<>();

	public PersistentClass(String packageName,String name)
	{
		// The name goes to OrmElement, and the package is set afterwards through setPackageName.
		super(name);
		setPackageName(packageName);
	}

	/**
	 * getClassName and getShortName both give the bare name, without the package.
	 */
	public String getClassName()
	{
		return getName();
	}

	public String getShortName()
	{
		return getName();
	}

	public String getQualifiedName()
	{
		String pkg=getPackageName();
		// A null or empty package gives the bare name: Order in shop gives shop.Order, and without
		// a package it gives Order.
		return pkg==null || pkg.isEmpty() ? getName() : pkg+"."+getName();
	}

	/** The persistent class this one extends; null for a root class. */
	public PersistentClass getSuperclass()
	{
		return superclass;
	}

	public void setSuperclass(PersistentClass superclass)
	{
		this.superclass=superclass;
	}

	public ModelElement3[] getMembers()
	{
		// The members are the element's children.
		return getChildren();
	}

	/** Marks a field as part of the class's identity. */
	public void addIdField(String fieldName)
	{
		// Names are kept in the order they were added, and adding one twice keeps both.
		idFields.add(fieldName);
	}

	public String[] getIdFields()
	{
		// A fresh array on each call, so changing it leaves the id fields unchanged.
		return idFields.toArray(new String[0]);
	}

	/** Whether the class is left out of the generated test data. */
	public boolean isExcluded()
	{
		return excluded;
	}

	public void setExcluded(boolean excluded)
	{
		this.excluded=excluded;
	}

	/** Whether objects of the class are only read, never created by the generated code. */
	public boolean isReadOnly()
	{
		return readOnly;
	}

	public void setReadOnly(boolean readOnly)
	{
		this.readOnly=readOnly;
	}

	/** The class's own create method (a method named create...), or null. */
	public MethodElement getCreateMethod()
	{
		// The first MethodElement in member order whose name starts with create wins.
		for (ModelElement3 m : getMembers())
			if (m instanceof MethodElement && m.getName().startsWith("create"))
				return (MethodElement)m;
		return null;
	}
}
