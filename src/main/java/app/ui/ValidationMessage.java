package app.ui;

/**
 * A message about the model found while generating code, with its severity (3 a warning).
 */
public class ValidationMessage
{
	private String message;
	/**
	 * Stays 0 until set; only 3, a warning, has a meaning given here.
	 */
	private int severity;

	public String getMessage()
	{
		return message;
	}

	public void setMessage(String message)
	{
		this.message=message;
	}

	public int getSeverity()
	{
		return severity;
	}

	public void setSeverity(int severity)
	{
		this.severity=severity;
	}
}
