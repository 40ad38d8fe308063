package app.ui;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * A tab of the main window that edits the selected element: its title and icon, the component it
 * lives in, the selection it shows, and what it does when activated, changed or closed.
 */
public interface EditorTab {

	String getTitle();

	Icon getIcon();

	JComponent getEditorComponent();

	/**
	 * The links of what the tab shows as selected; the caller decides create.
	 */
	ProxyLink[] getSelection(boolean create);

	void onClose();

	void onActivate();

	void onDeactivate();

	void onSelectionChange();

	void onModelChange();

	void setActive(boolean state);

	void onDispose();
}
