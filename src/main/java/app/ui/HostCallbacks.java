package app.ui;

import java.awt.Component;

/**
 * What the requirements server integration asks of the program that hosts it.
 */
public interface HostCallbacks {
	/** Keeps the login settings. */
	void applySettings(LoginInfo loginInfo);

	/** The window dialogs open over. */
	Component getComponent();

	/** The kept login settings. */
	LoginInfo getSettings();

	/** The diagram's image, stored as a project resource; null when there is none. */
	StoredResource exportDiagramImage(String diagramId);
}
