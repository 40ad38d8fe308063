/*
 * Shared empty borders: a four-pixel margin on every side for previews, and a four-pixel gap above
 * lists.
 */
package app.ui;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

/**
 * Borders the dialogs' panels share.
 */
public class PanelBorders {
	public static final Border previewBorder = BorderFactory.createEmptyBorder(4, 4, 4, 4);
	public static final Border listBorder = BorderFactory.createEmptyBorder(4, 0, 0, 0);
}
