package app.ui;

import javax.swing.JPanel;

/**
 * The panel that holds the components showing a diagram's elements.
 */
public class DiagramPanel extends JPanel {
}
