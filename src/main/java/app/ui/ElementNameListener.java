/*
 * Reacts to name or nickname changes on a stereotype by marking the editor's layout cache dirty,
 * repainting and updating the size tracker; other property names are ignored.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ElementNameListener implements PropertyChangeListener {
    final ElementContainerListener owner;

    ElementNameListener(ElementContainerListener owner) {
        this.owner = owner;
    }

    /**
     * Fires when the name of a stereotype changes.
     */
    public void propertyChange(PropertyChangeEvent e) {
        String prop = e.getPropertyName();
        if ("name".equals(prop)  ||  "nickname".equals(prop)) {
            owner.editor.layoutCache.setDirty(true);
            owner.editor.repaint();
            owner.editor.sizeTracker.update();
        }
    }
}
