package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Updates the toolbar button states after any selection change in the three tables.
 */
class SelectionChangeListener implements ListSelectionListener {

    final DecisionTableView view;

    SelectionChangeListener( DecisionTableView view ) {
        this.view = view;
    }

    /**
     * Called whenever the value of the selection changes.
     *
     * @param e the event that characterizes the change.
     */
    public void valueChanged( ListSelectionEvent e ) {
        MoveState moveState = view.tablePane.getMoveState();
        // A null move state disables both move buttons.
        view.moveUpButton .setEnabled( moveState != null && moveState.getCanMoveUp  () );
        view.moveDownButton.setEnabled( moveState != null && moveState.getCanMoveDown() );
        view.deleteButton.setEnabled(view.tablePane.hasSelection() );
    }
}
