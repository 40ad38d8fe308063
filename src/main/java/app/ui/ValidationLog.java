package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages generation reported; each is also written to the error log.
 */
public class ValidationLog
{
	/**
	 * One log for the whole application; both methods lock it, so generation threads may report at
	 * once.
	 */
	private static final ValidationLog INSTANCE=new ValidationLog();

	private final List<ValidationMessage> messages=new ArrayList<>();

	public static ValidationLog getInstance()
	{
		return INSTANCE;
	}

	public synchronized void report(ValidationMessage message)
	{
		messages.add(message);
		ErrorLog.log(message.getMessage());
	}

	public synchronized List<ValidationMessage> getMessages()
	{
		// A copy, so callers can iterate while others keep reporting.
		return new ArrayList<>(messages);
	}
}
