package app.ui;

import java.util.Iterator;

/**
 * A frame that hosts diagrams and has menus of its own.
 */
public interface DiagramFrame {

	/** The frame's menus (ToolMenu). */
	Iterator menuIterator();
}
