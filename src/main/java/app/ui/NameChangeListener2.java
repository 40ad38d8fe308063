package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Refreshes the owner's diagram name whenever either the "name" or the "nickname" property
 * changes; all other properties are ignored.
 */
class NameChangeListener2 implements PropertyChangeListener {
    final WireframeDiagramEditor owner;

    NameChangeListener2(WireframeDiagramEditor owner) {
        this.owner = owner;
    }

    public void propertyChange(PropertyChangeEvent event) {
        String propertyName = event.getPropertyName();
        if ("name".equals(propertyName) || "nickname".equals(propertyName)) {
            this.owner.getDiagram().refreshName();
        }

    }
}
