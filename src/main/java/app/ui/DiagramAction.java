package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * An action of the program's menus: enabled while isAvailable says so, and perform does its work.
 */
public abstract class DiagramAction extends AbstractAction {

    protected DiagramAction(String name) {
        super(name);
    }

    protected DiagramAction(String name, Icon icon) {
        super(name, icon);
    }

    /**
     * The flag that some actions pass is accepted for their sake; it changes nothing here.
     */
    protected DiagramAction(String name, Icon icon, boolean flag) {
        // The flag is dropped; this is the same as the two-argument constructor.
        this(name, icon);
    }

    /** Sets the key that chooses this action in an open menu. */
    protected void setMnemonicKey(char key) {
        // Stored upper-cased, since the key codes of letters are the upper-case characters, so 'a'
        // and 'A' give the same key.
        putValue(MNEMONIC_KEY, Integer.valueOf(Character.toUpperCase(key)));
    }

    /** The menu key of the edit and navigation actions: the same mnemonic as setMnemonicKey. */
    protected void setAccelerator(char key) {
        setMnemonicKey(key);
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
        // Checked again on firing, so a stale enabled state never runs perform.
        if (isAvailable()) {
            perform(ev);
        }
    }
}
