package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The type parameters of a generated method, in order.
 */
public class TypeParameters
{
	/**
	 * The order is that of add. get throws for an index outside 0 to size-1.
	 */
	private final List<TypeParameter> parameters=new ArrayList<>();

	public void add(TypeParameter parameter)
	{
		parameters.add(parameter);
	}

	public int size()
	{
		return parameters.size();
	}

	public TypeParameter get(int index)
	{
		return parameters.get(index);
	}
}
