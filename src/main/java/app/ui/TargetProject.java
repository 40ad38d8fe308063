package app.ui;

/**
 * The project the generated code goes to, as a run sees it: whether it takes the project-level
 * output (session, connection, transaction, mapping or cache class, by target kind).
 */
public class TargetProject
{
	/**
	 * False until setSupported(true) is called.
	 */
	private boolean supported;

	public boolean isSupported()
	{
		return supported;
	}

	public void setSupported(boolean supported)
	{
		this.supported=supported;
	}
}
