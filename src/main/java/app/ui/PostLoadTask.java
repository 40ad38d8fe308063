/*
 * Deferred setup queued by showTable. It gives the table pane the decision table's first element
 * and copies the action table's preferred column widths onto the table's column elements. It then
 * lays out the view, marks it loaded and shows the note panel.
 */
package app.ui;

import java.util.Iterator;

import javax.swing.table.TableColumnModel;

class PostLoadTask implements Runnable {

    final DecisionTableView view;

    PostLoadTask( DecisionTableView view ) {
        this.view = view;
    }

    public void run() {
    	DecisionTableElement decisionTable = view.diagram.getDecisionTable();
    	view.tablePane.setElement(decisionTable.getElements().get(0));
        TableColumnModel columnModel = view.tablePane.getActionTable().getColumnModel();
        ElementCollection columns = decisionTable.getColumns(false);
        // Width copying is skipped when there is no column collection or it holds no elements.
        if ( columns != null && columns.metaModelElementCount() > 0 ) {
        	Iterator iterator = columns.iterator();
        	if ( iterator != null ) {
        		int index = 0;
        		int columnCount = columnModel.getColumnCount();
        		while ( iterator.hasNext() ) {
        			Object ref = iterator.next();
        			// Non-column entries do not advance index, so the n-th ColumnElement takes the
        			// width of model column n.
        			if ( ref instanceof ColumnElement ) {
        				// Columns beyond the table's column model get the default width
        				((ColumnElement)ref).setWidth(
        						index < columnCount ? columnModel.getColumn( index++ ).getPreferredWidth() : 75 );
        			}
        		}
        	}
        }
        view.doLayout();
        view.loaded = true;
        view.showNotePanel();
    }
}
