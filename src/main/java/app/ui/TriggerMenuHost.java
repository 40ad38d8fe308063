package app.ui;

import com.vp.plugin.action.VPContextActionController;

import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;

/**
 * What a show-children mode submenu (follow the diagram, show all, hide all, customized) is built
 * with: the menu builder's items and the keys and labels of one kind of children.
 */
interface TriggerMenuHost {
	/**
	 * The action, setter, property name and value type of one kind of children are handed over
	 * before the submenu is built.
	 */
	void configure(ActionDefinition action, ValueSetter setter, String property, Class valueType);

	JMenu createMenu(String nameKey, String icon, String actionKey);

	JRadioButtonMenuItem createRadioItem(int currentMode, int itemMode, String nameKey, String icon,
			VPContextActionController action, String groupName, String actionCommand, boolean checkable);

	JRadioButtonMenuItem createSelectableItem(int currentMode, int modeValue, String nameKey, String icon,
			VPContextActionController action, String groupName, String actionCommand, boolean checkable);

	String getCustomizeLabel();

	/**
	 * Each mode key names one of the four choices: follow the diagram, show all, hide all or
	 * customized.
	 */
	String getCustomizedModeKey();

	String getFollowDiagramModeKey();

	String getHideAllModeKey();

	String getPropertyKey();

	String getModeLabel();

	String getShowAllModeKey();

	String getModeTitle();
}
