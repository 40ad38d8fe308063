package app.ui;

import java.awt.Component;

/**
 * A diagram editor shown in a tab or frame: its component and what it does when shown, hidden or
 * closed.
 */
public interface EditorPanel {

	/**
	 * The component that shows the editor in its tab or frame.
	 */
	Component getEditorComponent();

	void onShow();

	void onHide();

	void onClose();
}
