package app.ui;

import javax.swing.Icon;

/**
 * Supplies the display text and optional icon for each value of a check menu.
 */
public interface LabelIconProvider {
	
	String getLabel(Object value);

	Icon getIcon(Object value);

}
