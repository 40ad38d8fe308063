package app.ui;

/**
 * The column class of the View Editor's Function cells, by which its table picks their editor.
 */
public final class FunctionValue
{
	/**
	 * Never instantiated; only the class object itself is used.
	 */
	private FunctionValue()
	{
	}
}
