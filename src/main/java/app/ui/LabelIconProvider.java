/*
 * Supplies the text and icon shown for each value in an AbstractCheckMenu.
 */
package app.ui;

import javax.swing.Icon;

public interface LabelIconProvider<T> {
	
	String getLabel(T value);

	Icon getIcon(T value);

}
