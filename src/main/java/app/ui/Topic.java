package app.ui;

/** What the discussion panel is attached to (TopicContext: a diagram and its selected element). */
public interface Topic {
	/**
	 * The id of what the discussion is attached to.
	 */
	String getId();
}
