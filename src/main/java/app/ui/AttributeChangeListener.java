/*
 * Translates property-change events from a listened-to element into editor updates, choosing by
 * property name how much to redo: marking the layout cache dirty, refreshing the view, rebuilding
 * elements and updating the size tracker, or only repainting. Several branches read the diagram
 * type from the editor's model, so the same property can trigger a full rebuild in one diagram and
 * only a refresh in another. For properties that hold a collection or a column, the owner's
 * listeners are moved from the old value to the new one. Property names not listed are ignored.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Updates the editor whenever an attribute of a listened-to element changes.
 */
class AttributeChangeListener implements PropertyChangeListener {
    final ElementContainerListener owner;

    AttributeChangeListener(ElementContainerListener owner) {
        this.owner = owner;
    }

    /**
     * Fires when an attribute of an element changes.
     */
    public void propertyChange(PropertyChangeEvent e) {
        String prop = e.getPropertyName();

        // The cache is marked dirty before the refresh so the refresh does not reuse the stale
        // layout.
        if ("length".equals(prop)) {
            owner.editor.layoutCache.setDirty(true);
            owner.editor.refreshView();
        }
        else if ("stereotypes".equals(prop)) {
            owner.editor.refreshView();

            // Remove listeners from the old stereotypes list, and
            // add listeners to the new stereotypes list.
            MetaModelElementCollection oldStereotypes = (MetaModelElementCollection) e.getOldValue();
            // Either value may be null, so each side is checked on its own; the owner's collection
            // listener and stereotype name listeners move with the collection.
            if (oldStereotypes != null) {
                owner.removeCollectionListeners(oldStereotypes);
            }

            MetaModelElementCollection newStereotypes = (MetaModelElementCollection) e.getNewValue();
            if (newStereotypes != null) {
                owner.addCollectionListeners(newStereotypes);
            }
        }
        else if ("nullable".equals(prop)) {
            owner.editor.layoutCache.setDirty(true);
            owner.editor.refreshView();
            owner.editor.repaint();
        }
        else if ("primaryKey".equals(prop)) {
            // Diagram type 4 rebuilds all elements and updates the size tracker; any other type
            // only refreshes the view.
            if (((DiagramModel) owner.editor.model).getDiagramType() == 4) {
                owner.editor.layoutCache.setDirty(true);
                owner.editor.rebuildElements();
                owner.editor.sizeTracker.update();
            }
            else {
                owner.editor.refreshView();
            }

            // This check applies whatever the diagram type. A primary-key filter, including its
            // ForeignKeyColumnFilter subclass, accepts columns by their primary-key flag, so a
            // change can alter which columns pass. The view is therefore refreshed again with
            // event propagation to the model switched off.
            if (owner.editor.columnFilter instanceof PrimaryKeyColumnFilter) {
                owner.editor.layoutCache.setDirty(true);
                owner.editor.setPropagatingEventsToModel(false);
                owner.editor.refreshView();
            }
        }
        else if ("index".equals(prop)) {
            if (((DiagramModel) owner.editor.model).getDiagramType() == 4) {
                owner.editor.layoutCache.setDirty(true);
                owner.editor.rebuildElements();
                owner.editor.sizeTracker.update();
            }

            owner.editor.repaint();
        }
        else if ("unique".equals(prop)) {
            owner.editor.layoutCache.setDirty(true);
            owner.editor.repaint();
            owner.editor.repaint();
        }
        else if ("type".equals(prop)) {
            owner.editor.layoutCache.setDirty(true);

            if (((DiagramModel) owner.editor.model).getDiagramType() == 3) {
                owner.editor.rebuildElements();
                owner.editor.sizeTracker.update();
            }
            else {
                owner.editor.refreshView();
            }
        }
        else if ("name".equals(prop)  ||  "nickname".equals(prop)) {
            owner.editor.layoutCache.setDirty(true);

            // Names and nicknames rebuild for diagram types 2 and 3 and refresh for every other
            // type; a rename in a type-3 diagram, for example, takes the rebuild path.
            int type = ((DiagramModel) owner.editor.model).getDiagramType();
            if (type == 2  ||  type == 3) {
                owner.editor.rebuildElements();
                owner.editor.sizeTracker.update();
            }
            else {
                owner.editor.refreshView();
            }
        }
        else if ("foreignKeyConstraints".equals(prop)) {
            owner.editor.layoutCache.setDirty(true);

            if (((DiagramModel) owner.editor.model).getDiagramType() == 4) {
                owner.editor.rebuildElements();
                owner.editor.sizeTracker.update();
            }
            else {
                owner.editor.refreshView();
            }

            // Maintain listeners for foreign keys constraints.
            MetaModelElementCollection oldConstraints = (MetaModelElementCollection) e.getOldValue();
            // The editor's foreign-key listener moves from the old constraint collection to the
            // new one, and relationship indicators are updated only after both sides are handled.
            if (oldConstraints != null) {
                oldConstraints.removeMetaModelElementCollectionListener(
                        owner.editor.foreignKeyListener);
            }

            MetaModelElementCollection newConstraints = (MetaModelElementCollection) e.getNewValue();
            if (newConstraints != null) {
                newConstraints.addMetaModelElementCollectionListener(
                        owner.editor.getForeignKeyListener());
            }

            owner.editor.updateRelationshipIndicators();
        }
        else if ("column".equals(prop)) {
            // Maintain listeners for attribute-column.
            Object oldColumn = e.getOldValue();
            // instanceof also rejects null, so a column that is newly set or cleared skips the
            // matching step; the owner's refreshListener then follows renames of the current
            // column.
            if (oldColumn instanceof MetaModelElement) {
                ((MetaModelElement) oldColumn).removePropertyChangeListener(owner.refreshListener);
            }

            Object newColumn = e.getNewValue();
            if (newColumn instanceof MetaModelElement) {
                ((MetaModelElement) newColumn).addPropertyChangeListener(owner.refreshListener);
            }

            owner.editor.refreshView();
        }
        else if ("alias".equals(prop)) {
            owner.editor.refreshView();
        }
        else if ("output".equals(prop)) {
            // Output changes go through refreshColumns and leave the layout cache untouched.
            owner.editor.refreshColumns();
        }
    }
}
