package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * An action of the program's menus: enabled while isAvailable says so, and perform does its work.
 */
public abstract class DiagramAction extends AbstractAction {

    protected DiagramAction(String name, Icon icon) {
        super(name, icon);
    }

    protected abstract boolean isAvailable();

    protected abstract void perform(ActionEvent ev);

    /**
     * Asked afresh each time, so a menu refreshing its items sees the current state.
     */
    public boolean isEnabled() {
        return isAvailable();
    }

    public void actionPerformed(ActionEvent ev) {
        if (isAvailable()) {
            perform(ev);
        }
    }
}
