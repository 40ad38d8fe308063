package app.ui;

import java.awt.Color;

/**
 * An entry of a task's log (LogPanel) that takes the colours of its background and of its input
 * fields.
 */
public interface ColorableEntry {
	void setColors(Color bgEntry, Color bgInput);
}
