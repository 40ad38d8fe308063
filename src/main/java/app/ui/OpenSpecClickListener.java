/*
 * Shows a dialog holding the decision table's name field and documentation area, then writes both
 * back through apply on OK. Nothing happens when the diagram has no table or the view is not
 * modifiable.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Opens the decision table's specification: its name and documentation, changed together as one
 * undo step.
 */
class OpenSpecClickListener implements ActionListener {

    final DecisionTableView view;

    OpenSpecClickListener( DecisionTableView view ) {
        this.view = view;
    }

    public void actionPerformed( ActionEvent e ) {
        DecisionTableElement table = view.diagram.getDecisionTable();
        // A diagram without a decision table has nothing to edit, so the click is ignored.
        if ( table == null ) {
            return;
        }
        Messages m = Messages.getInstance();
        JTextField name = new JTextField( table.getName(), 30 );
        JTextArea documentation = new JTextArea( table.getModelPropertyAsString( "documentation" ), 6, 30 );
        JPanel panel = new JPanel( new BorderLayout( 4, 4 ) );
        panel.add( BorderLayout.NORTH, name );
        panel.add( BorderLayout.CENTER, new JScrollPane( documentation ) );
        panel.add( BorderLayout.WEST, new JLabel( m.translate( "Name" ) ) );
        // isModifiable is tested first, so a read-only view never opens the dialog. Cancel or
        // closing the dialog leaves the table as it was.
        if ( view.isModifiable() && JOptionPane.showConfirmDialog( view, panel, m.translate( "Specification" ),
                JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE ) == JOptionPane.OK_OPTION ) {
            apply( name.getText(), documentation.getText() );
        }
    }

    /** Names the table and its diagram, keeps the documentation, and refreshes the diagram's tab. */
    void apply( String name, String documentation ) {
        DecisionTableElement table = view.diagram.getDecisionTable();
        // The documentation's old value is recorded before it is overwritten, inside the
        // transaction. end runs in finally, so the transaction closes even if a setter throws.
        UndoTransaction transaction = new UndoTransaction();
        transaction.begin( 0 );
        try {
            UndoManager.record( table.getModelPropertyByName( "documentation" ) );
            table.setModelProperty( "documentation", documentation );
            table.setName( name );
        } finally {
            transaction.end();
        }
        // The diagram's name and its property are set after the transaction has ended, outside it.
        view.diagram.setName( name );
        view.diagram.setProperty( "0RlClDm", name );
    }
}
