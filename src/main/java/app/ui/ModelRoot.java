package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The top-level elements of one generation run, handed to ModuleRegistry.generate: each is
 * given to the contributors registered for its class.
 */
public class ModelRoot implements ModelElement3
{
	private final String name;
	private final List<ModelElement3> elements=new ArrayList<>();

	public ModelRoot(String name)
	{
		this.name=name;
	}

	@Override
	public String getName()
	{
		return name;
	}

	public void add(ModelElement3 element)
	{
		// Duplicates and nulls are kept as added.
		elements.add(element);
	}

	public ModelElement3[] getChildren()
	{
		// A new array on each call, in the order the elements were added.
		return elements.toArray(new ModelElement3[0]);
	}

	public ModelElement3[] getElements()
	{
		// Same as getChildren.
		return getChildren();
	}
}
