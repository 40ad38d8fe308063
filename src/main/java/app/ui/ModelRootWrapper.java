package app.ui;

/**
 * The whole model of a run as one element, handed to the contributors that write project-level
 * files (test data, meta data).
 */
public class ModelRootWrapper implements ModelElement3
{
	private final ModelRoot model;

	public ModelRootWrapper(ModelRoot model)
	{
		this.model=model;
	}

	public ModelRoot getModel()
	{
		return model;
	}

	@Override
	public String getName()
	{
		// Takes the root's name, read on each call.
		return model.getName();
	}
}
