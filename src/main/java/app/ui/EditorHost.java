package app.ui;

import javax.swing.JComponent;

/**
 * A frame of the workbench that hosts an editor: its titles, its main component, and its updates.
 */
public interface EditorHost {
	String getEditorTitle();

	String getFrameTitle();

	/**
	 * The component the editor shows in the frame.
	 */
	JComponent getMainComponent();

	void updateFrame();

	void refreshFrame();

	void disposeFrame();
}
