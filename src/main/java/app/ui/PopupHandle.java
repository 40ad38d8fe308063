package app.ui;

/**
 * A popup shown over an editor.
 */
public interface PopupHandle {
	void setVisible(boolean visible);
}
