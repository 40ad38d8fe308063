/*
 * On every toggle, whatever its state, wraps the table in a new SelectionViewRequest and hands it
 * to the sink.
 */
package app.ui;

import javax.swing.JTable;

public class SelectionOpenAction implements ToggleListener {
    
    private JTable table;
    
    private SelectionRequestSink target;
    
    public SelectionOpenAction(JTable table, SelectionRequestSink target) {
        this.table = table;
        this.target = target;
    }
    
    public void toggled(boolean toggle) {
        SelectionViewRequest req = new SelectionViewRequest(table);
        target.accept(req);
    }
}
