/*
 * Asks the editor's diagram to refresh its name whenever an observed "name" or "nickname" property
 * changes; events for every other property are ignored.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class DiagramNameChangeListener implements PropertyChangeListener {
    final WireframeDiagramEditor owner;

    DiagramNameChangeListener(WireframeDiagramEditor owner) {
        this.owner = owner;
    }

    public void propertyChange(PropertyChangeEvent event) {
        String propertyName = event.getPropertyName();
        if ("name".equals(propertyName) || "nickname".equals(propertyName)) {
            this.owner.getDiagram().refreshName();
        }

    }
}
