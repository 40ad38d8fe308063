package app.ui;

import java.awt.Component;

/**
 * The panel that holds a view's table.
 */
public interface TableHost {
	Component asComponent();

	/**
	 * When the host last had focus, comparable between hosts to find the most recent one.
	 */
	long getLastFocusTime();
}
