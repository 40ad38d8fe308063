/*
 * Holds one message record in final fields: level, payload, source object and origin reference.
 */
package app.ui;

class LogEntry
{

	public LogEntry(int type, Object content, Object owner, SourceRef sourceRef)
	{
		level = type;
		payload = content;
		source = owner;
		origin = sourceRef;
	}

	public final int level;
	public final Object payload;
	public final Object source;
	public final SourceRef origin;
}
