package app.ui;

import java.util.EventListener;

/**
 * Told when what an open diagram shows changes.
 */
public interface DiagramListener extends EventListener {

	/**
	 * The event's source is the diagram that changed.
	 */
	void diagramChanged(DiagramEvent event);
}
