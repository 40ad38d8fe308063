package app.ui;

/**
 * An element of the code generation model: what a CodeContributor is registered for (by its
 * class) and handed to generate.
 */
public interface ModelElement3
{
	String getName();

	/** The name of the model the element belongs to; the element's own name unless it says otherwise. */
	default String getModelName()
	{
		return getName();
	}

	/** The element's name as the writers format it into class and file names. */
	default NameInfo getNameInfo()
	{
		return new NameInfo(getName());
	}
}
