package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Refreshes the editor when a name or nickname changes.
 */
class NameChangeListener implements PropertyChangeListener {
    final ElementContainerListener owner;

    NameChangeListener(ElementContainerListener owner) {
        this.owner = owner;
    }

    /**
     * Fires when a column is renamed.
     */
    public void propertyChange(PropertyChangeEvent e) {
        String prop = e.getPropertyName();
        if ("name".equals(prop)  ||  "nickname".equals(prop)) {
            owner.editor.refreshView();
        }
    }
}
