package app.ui;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JPanel;

/**
 * A panel of toolbar buttons. ToolbarActionListener hands each action of its buttons here, and
 * the panel then brings every button's enabled state in line with its action.
 */
class ToolbarPanel extends JPanel {

    /**
     * Only buttons with an action are updated; other components and buttons without an action keep
     * their state.
     */
    static void onAction(ToolbarPanel panel) {
        for (Component component : panel.getComponents()) {
            if (component instanceof AbstractButton) {
                Action action = ((AbstractButton) component).getAction();
                if (action != null) {
                    component.setEnabled(action.isEnabled());
                }
            }
        }
        // One repaint after the loop covers every button changed in it.
        panel.repaint();
    }
}
