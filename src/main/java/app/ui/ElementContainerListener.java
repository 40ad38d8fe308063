/*
 * Keeps a table editor in step with the element that holds its columns. Child additions and
 * removals create or drop display containers and attach or detach listeners, while other container
 * properties trigger repaints or column refreshes. Each added element gets the attribute listener,
 * its stereotype collection gets the collection listener, each stereotype gets the name listener,
 * and a view column's DbColumn gets the refresh listener; removal undoes the same set, so the add
 * and remove paths must stay symmetric. The collection and name listeners are created lazily and
 * then reused, so the instance removed is the one that was added.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;

class ElementContainerListener implements PropertyChangeListener {
    final TableEditor editor;

    PropertyChangeListener refreshListener;

    private PropertyChangeListener attributeListener;

    private MetaModelElementCollectionListener collectionListener;

    private PropertyChangeListener nameListener;

    ElementContainerListener(TableEditor editor) {
        this.editor = editor;
        collectionListener = null;
        nameListener = null;

        // Created eagerly, unlike the collection and name listeners, because this class and
        // AttributeChangeListener's column branch use the field directly.
        refreshListener = new NameChangeListener(this);

        attributeListener = new AttributeChangeListener(this);
    }

    @Override
    public void propertyChange(PropertyChangeEvent e) {
        String prop = e.getPropertyName();

        if ("childAdded".equals(prop)) {
            MetaModelElement element = (MetaModelElement) e.getNewValue();

            // Make sure that the element is undeleted.
            if (element.isDeleted()) {
                // An element that arrives marked deleted is restored before the filter check and
                // container creation.
                element.undelete(null);
            }

            // Elements the current column filter rejects get no container and no listeners, so
            // later changes to them are not observed through this path.
            if (editor.columnFilter.accepts(element)) {

                ElementContainer container = ElementContainerFactory.getInstance().createContainer(element, editor.model, editor, editor, editor);

                // The factory may return null, in which case the element is neither shown nor
                // listened to.
                if (container != null) {
                    editor.containers.addContainer(container);
                    addElementListeners(element);

                    int editorType = ((DiagramModel) editor.model).getDiagramType();

                    if (editorType == 2  ||  editorType == 3) {
                        editor.rebuildElements();

                    }
                    else {
                        editor.rebuildElements();

                    }
                    
                    editor.sizeTracker.update();

                    // Both property keys are invalidated only after the size update; on addition
                    // the second key is invalidated only when extended refresh is enabled in the
                    // preferences, whereas removal always invalidates both.
                    editor.model.invalidateProperty("1DsCmc");

                    if (AppContext.getInstance().getPreferences().isExtendedRefreshEnabled()) {
                        editor.model.invalidateProperty("9RsMmSz");
                    }
                }
            }
        }
        else if ("childRemoved".equals(prop)) {
            MetaModelElement element = (MetaModelElement) e.getOldValue();
            // Removal does not consult the column filter; it removes by element and detaches the
            // same listener set that addElementListeners attaches.
            editor.containers.removeContainer(element);

            removeElementListeners(element);

            editor.repaint();
            editor.adjustBounds();
            
            editor.sizeTracker.update();

            editor.model.invalidateProperty("1DsCmc");

            editor.model.invalidateProperty("9RsMmSz");
        }
        else if ("reorderChild".equals(prop)) {
            editor.rebuildElements();
        }
        else if ("constraints".equals(prop)) {
            editor.repaint();
            editor.repaint();

            // The editor's constraint listeners are moved from the old collection to the new one.
            editor.detachConstraintListeners((MetaModelElementCollection) e.getOldValue());
            editor.attachConstraintListeners((MetaModelElementCollection) e.getNewValue());

        }
        else if ("customizedCreateStatement".equals(prop)) {
            editor.refreshColumns();
        }
        else if ("viewColumns".equals(prop)) {
            editor.refreshColumns();
        }
    }

    /**
     * Makes sure that no unnecessary listeners remain attached to
     * this element.
     */
    private void removeElementListeners(MetaModelElement element) {
        element.removePropertyChangeListener(attributeListener);
        editor.columnFilter.removeItem(element);

        // Disconnect listeners from element stereotypes.
        MetaModelElementCollection stereotypes =
            element.getModelPropertyAsCompositeMetaModelElementCollection("stereotypes");
        if (stereotypes != null) {
            removeCollectionListeners(stereotypes);
        }

        // Also remove listeners from view column attribute column.
        if (element instanceof ViewColumnModel) {
            DbColumn column = ((ViewColumnModel) element).getColumn();
            if (column != null) {
                column.removePropertyChangeListener(refreshListener);
            }
        }
    }

    /**
     * Stops listening to a collection of stereotypes.
     */
    void removeCollectionListeners(MetaModelElementCollection metaList) {
        // The collection listener is detached first, then the name listener from each stereotype
        // currently in the collection; a null iterator is treated as an empty collection.
        metaList.removeMetaModelElementCollectionListener(collectionListener);

        Iterator<MetaModelElement> elements =
            metaList.metaModelElementIterator();
        if (elements != null) {
            while (elements.hasNext()) {
                removeNameListener(elements.next());
            }
        }
    }

    /**
     * Stops listening for changes to the name of a stereotype.
     */
    void removeNameListener(MetaModelElement element) {
        element.removePropertyChangeListener(nameListener);
    }

    /**
     * Listens to the specified element and all of its attributes and stereotypes.
     */
    final void addElementListeners(MetaModelElement element) {
        // The order mirrors removeElementListeners: the attribute listener and filter tracking
        // first, then stereotypes, then the view column's DbColumn.
        element.addPropertyChangeListener(attributeListener);
        editor.columnFilter.addItem(element);

        // Also attach listeners to stereotypes, if there are any.
        MetaModelElementCollection stereotypes =
            element.getModelPropertyAsCompositeMetaModelElementCollection("stereotypes");
        if (stereotypes != null) {
            addCollectionListeners(stereotypes);
        }

        // Also add listeners to view column attribute column.
        if (element instanceof ViewColumnModel) {
            DbColumn column = ((ViewColumnModel) element).getColumn();
            if (column != null) {
                column.addPropertyChangeListener(refreshListener);
            }
        }
    }

    /**
     * Listens for stereotype changes.
     */
    void addCollectionListeners(MetaModelElementCollection metaList) {
        metaList.addMetaModelElementCollectionListener(getCollectionListener());

        Iterator<MetaModelElement> elements =
            metaList.metaModelElementIterator();
        if (elements != null) {
            while (elements.hasNext()) {
                addNameListener(elements.next());
            }
        }
    }

    /**
     * Listens for changes in the name of a stereotype.
     */
    final void addNameListener(MetaModelElement element) {
        element.addPropertyChangeListener(getNameListener());
    }

    /**
     * Lazily creates the single name listener and returns the same instance afterwards, so
     * removeNameListener, which reads the field directly, detaches the very object that was
     * attached.
     */
    private PropertyChangeListener getNameListener() {
        if (nameListener == null) {
            nameListener = new ElementNameListener(this);
        }
        return nameListener;
    }

    private MetaModelElementCollectionListener getCollectionListener() {
        if (collectionListener == null) {
            collectionListener = new CollectionListener(this);
        }
        return collectionListener;
    }
}
