/*
 * Forwards every action event to the static ToolbarPanel.onAction for the panel given at
 * construction; the event itself is not used.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarActionListener implements ActionListener {

    private final ToolbarPanel panel;

    ToolbarActionListener(ToolbarPanel toolbarPanel) {
        this.panel = toolbarPanel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        ToolbarPanel.onAction(this.panel);
    }
}
