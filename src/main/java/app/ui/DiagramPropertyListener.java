/*
 * Reacts to two diagram property names. The first refreshes the diagram in its model repository
 * and skips this when the diagram or repository is null. The second hands the new selected value
 * to the table pane.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class DiagramPropertyListener implements PropertyChangeListener {

    final DecisionTableView view;

    DiagramPropertyListener( DecisionTableView view ) {
        this.view = view;
    }

    /**
	 * Listen to property changed event
	 * 
	 * @param evt Event info
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		String propName = evt.getPropertyName(); 
		if ("0RlClDm".equals(propName)) {
            if( view.diagram != null ) {
                ModelRepository repository = view.diagram.getModelRepository();
                if ( repository != null ) {
                    repository.refreshElement( view.diagram );
                }
            }
		} else if ( "0SlMdInTb".equals(propName)) {
            Object newValue = evt.getNewValue();
            if (newValue instanceof ModelElement) {
                // Requires the table pane, which exists only once the table is shown.
                view.tablePane.setElement((ModelElement)newValue);
            } else if ( newValue == null) {
                view.tablePane.setElement((ModelElement)null);
            }
        }
	}
}
