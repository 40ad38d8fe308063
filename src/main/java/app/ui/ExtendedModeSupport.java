package app.ui;

import java.util.ArrayList;

import javax.swing.JComboBox;

/**
 * A node type with modes of its own beyond show all, hide all and hide selected (the key-only
 * modes of columns), offered in the mode box and applied to a list of candidates.
 */
public interface ExtendedModeSupport {

	/**
	 * Mode numbers of this type's own modes, as offered in the mode box.
	 */
	int getShowColumnsMode();

	int getPrimaryKeysMode();

	int getPrimaryAndForeignKeysMode();

	void addModeOptions(JComboBox box);

	int getModeOf(HiddenChildrenHolder holder);

	String modeLabel(int mode, String defaultLabel, String hideAllLabel);

	void filterByMode(ArrayList candidates, ArrayList removed, int mode);
}
