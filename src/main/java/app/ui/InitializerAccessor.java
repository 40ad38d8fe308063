package app.ui;

/**
 * Reads the model's initial value of a field while bound to its FieldModel.
 */
public class InitializerAccessor
{
	private FieldModel model;

	public void bind(FieldModel model)
	{
		this.model=model;
	}

	public String getInitialValue()
	{
		// Needs bind first, and reads whichever model is bound at the time of the call.
		return model.getInitialValue();
	}
}
