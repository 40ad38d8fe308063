/*
 * On every toggle, whatever its state, wraps the table in a new ProjectViewRequest and hands it to
 * the view sink.
 */
package app.ui;

import javax.swing.JTable;

public class ViewOpenAction implements ToggleListener {
    
    private JTable table;
    
    private ViewRequestSink target;
    
    public ViewOpenAction(JTable table, ViewRequestSink target) {
        this.table = table;
        this.target = target;
    }
    
    public void toggled(boolean toggle) {
        ProjectViewRequest req = new ProjectViewRequest(table);
        target.accept(req);
    }
}
