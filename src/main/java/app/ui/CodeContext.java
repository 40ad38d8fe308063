package app.ui;

/**
 * Hands the writer of the C# file being written to the contributors of its members.
 */
public class CodeContext implements SourceOptions
{
	/**
	 * Set once; contributors write straight into it.
	 */
	public final CodeWriter writer;

	public CodeContext(CodeWriter writer)
	{
		this.writer=writer;
	}
}
