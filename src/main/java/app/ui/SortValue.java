package app.ui;

/**
 * The column class of the View Editor's Sort cells, by which its table picks their editor.
 */
public final class SortValue
{
	/**
	 * Never instantiated; only the class object serves as the column class.
	 */
	private SortValue()
	{
	}
}
