package app.ui;

/**
 * What a PHP contributor writes a class's members into: the class file's writer.
 */
public class ContentWriter
{
	private final CodeWriter writer;

	public ContentWriter(CodeWriter writer)
	{
		// The writer is fixed once built, so all members go to one writer.
		this.writer=writer;
	}

	public CodeWriter getWriter()
	{
		return writer;
	}
}
