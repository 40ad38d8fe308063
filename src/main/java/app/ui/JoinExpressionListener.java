package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sets the comparison of a join's columns to the value of the chosen radio item, as one undo step.
 */
class JoinExpressionListener implements ActionListener {
    final JoinTypeMenu menu;
    final ViewJoin join;

    JoinExpressionListener(JoinTypeMenu menu, ViewJoin join) {
        this.menu = menu;
        this.join = join;
    }

    public void actionPerformed(ActionEvent e) {
        // The action command is the radio item's value (see createRadioItem), so it always parses
        // as an int.
        int expression = Integer.parseInt(e.getActionCommand());
        // Choosing the current value records no undo step.
        if (join.getExpression() != expression) {
            UndoTransaction transaction = new UndoTransaction();
            transaction.setMode(0);
            // The old value is recorded before the change, so undoing restores it.
            UndoManager.record(join.getModelPropertyByName("expression"));
            join.setExpression(expression);
            transaction.commit();
        }
    }
}
