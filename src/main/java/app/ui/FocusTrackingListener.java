package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTable;

/**
 * Makes the table that gains focus the one the editor's toolbar works on.
 */
class FocusTrackingListener extends FocusAdapter {

    final DecisionTableView view;

    FocusTrackingListener( DecisionTableView view ) {
        this.view = view;
    }

    /**
     * The cast holds only while this listener is added to JTables; any other component throws
     * ClassCastException.
     */
    public void focusGained( FocusEvent e ) {
        view.tablePane.setCurrentTable( (JTable)e.getComponent() );
    }
}
