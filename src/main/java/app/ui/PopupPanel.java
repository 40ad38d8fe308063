package app.ui;

import javax.swing.JPanel;

/**
 * A panel shown as a popup over an editor; a screen transition hides it.
 */
public class PopupPanel extends JPanel implements PopupHandle {
}
