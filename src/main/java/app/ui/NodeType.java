package app.ui;

import java.util.Iterator;

import javax.swing.Icon;

/**
 * A kind of child a compartment shape shows (columns of a table, columns of a view): its modes of
 * showing them (show all, hide all, hide selected, default) and the ids of hidden children.
 */
public interface NodeType {

	/**
	 * The mode getters below return int codes; compare modes with their results rather than with
	 * fixed numbers.
	 */
	boolean isConfigurable();

	String getElementType();

	void setMode(ProxyLink link, int mode);

	int getMode(HiddenChildrenHolder holder);

	int getShowAllMode();

	int getHideAllMode();

	int getHideSelectedMode();

	int getDefaultMode();

	void setHiddenIds(HiddenChildrenHolder holder, String[] ids);

	String[] getHiddenIds(HiddenChildrenHolder holder);

	void recordHiddenIdsUndo(HiddenChildrenHolder holder);

	boolean supports(ProxyLink link);

	boolean isShownByDefault(EditorTool tool);

	Icon getIcon(ModelElement element);

	String getModePropertyName();

	Iterator childIterator(ModelElement element, String type);

	void copySettings(HiddenChildrenHolder source, HiddenChildrenHolder target);
}
