/*
 * On every toggle, whatever its state, builds a DiagramSelection from the table and asks the
 * use-case table model to reload with it.
 */
package app.ui;

import javax.swing.JTable;

public class InstanceOpenAction implements ToggleListener {
    
    private JTable table;
    
    private UseCaseTableModel target;
    
    public InstanceOpenAction(JTable table, UseCaseTableModel target) {
        this.table = table;
        this.target = target;
    }
    
    public void toggled(boolean toggle) {
        DiagramSelection req = new DiagramSelection(table);
        target.reload(req);
    }
}
