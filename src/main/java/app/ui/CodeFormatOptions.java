package app.ui;

/**
 * How written Java source is laid out: the indentation of a class's members.
 */
public class CodeFormatOptions
{
	/**
	 * Kept exactly as given.
	 */
	private final String memberIndent;

	public CodeFormatOptions(String memberIndent)
	{
		this.memberIndent=memberIndent;
	}

	public String getMemberIndent()
	{
		return memberIndent;
	}
}
