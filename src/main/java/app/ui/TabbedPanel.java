package app.ui;

import javax.swing.JTabbedPane;

/**
 * A tabbed pane of the dialogs.
 */
public class TabbedPanel extends JTabbedPane {
}
