/*
 * Holds EventDef entries: events are added one at a time and read back as an array.
 */
package app.ui;

public interface EventHolder {
	void addEvent(EventDef event);

	EventDef[] getEvents();
}
