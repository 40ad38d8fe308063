package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the messages of an import or export run, to be shown to the user when it ends.
 */
public class ImportMonitor {
	private final List<String> messages = new ArrayList<String>();

	public void log(String message) {
		messages.add(message);
		ErrorLog.info(message);
	}

	public List<String> getMessages() {
		// A copy, so callers cannot change the collected messages.
		return new ArrayList<String>(messages);
	}
}
