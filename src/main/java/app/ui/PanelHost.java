package app.ui;

import javax.swing.JComponent;

/**
 * The chooser a list panel's dialog shows: its panel and the elements chosen in it.
 */
public interface PanelHost {
	JComponent getPanel();

	/**
	 * The elements picked in the panel that getPanel returns.
	 */
	MetaModelElement[] getSelectedElements();
}
