package app.ui;

/**
 * Hands the writer of the Java file being written to the contributors of its members.
 */
public class SourceWriterContext implements SourceOptions
{
	/**
	 * Every contributor writes through this one writer.
	 */
	public final JavaSourceWriter writer;

	public SourceWriterContext(JavaSourceWriter writer)
	{
		this.writer=writer;
	}
}
