package app.ui;

/**
 * The folders of a generation run: the source root, relative to the output folder.
 */
public class SourcePaths
{
	private final String root;

	/**
	 * The root is stored as given, relative to the output folder.
	 */
	public SourcePaths(String root)
	{
		this.root=root;
	}

	public String getRoot()
	{
		return root;
	}
}
